// Stand-in for the car box's Bluetooth client: a box per address that answers the app's AT commands.
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.bluetooth.event.BluetoothEvent;

/**
 * Talks to the car box at one address. Every outcome is posted on the main thread to the
 * EventBus as a {@link BluetoothEvent}: the adapter switched on, the connection state, and the
 * box's answer frame "+RES,seq,33,address,0,len,CMD,RESULT" (33 marks an answer, CMD echoes the
 * command, RESULT is 500 done, 505 close the doors first, 506 switch the power off first, 501
 * refused).
 */
public class BluetoothConnection {

    /** The state of the box at one address. */
    public static class CarBox {
        public boolean locked = true;
        public boolean powered = false;
        public boolean doorsOpen = false;
        public int lightFlashes = 0;
    }

    private static final Map<String, CarBox> BOXES = new HashMap<>();
    private static final Pattern COMMAND = Pattern.compile("^AT\\+(B\\d\\d)\\+|^ATVE(BR)=|^ATVE(RT)\\+|^AT\\+(BTSTAT)\\+");

    /** The box at [address], created locked and switched off on first use. */
    public static synchronized CarBox box(String address) {
        CarBox box = BOXES.get(address);
        if (box == null) {
            box = new CarBox();
            BOXES.put(address, box);
        }
        return box;
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private String address;
    private boolean connected;
    private int seq;

    public BluetoothConnection(Context context) {
    }

    public boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void enableBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.enable()) {
            BluetoothEvent e = new BluetoothEvent();
            e.setType(e.typeOn());
            post(e);
        }
    }

    /** Connects to the box at [address]; an empty address never answers and times out. */
    public void connect(String address) {
        BluetoothEvent e = new BluetoothEvent();
        e.setType(e.typeConnect());
        if (address == null || address.isEmpty() || !isBluetoothEnabled()) {
            e.setState(e.stateTimeout());
        } else {
            this.address = address;
            connected = true;
            e.setState(e.stateConnected());
        }
        post(e);
    }

    public void disconnect() {
        if (!connected) return;
        connected = false;
        BluetoothEvent e = new BluetoothEvent();
        e.setState(e.stateDisconnected());
        post(e);
    }

    public boolean isConnected() {
        return connected;
    }

    /** Ready once connected: the box takes commands as soon as the link is up. */
    public boolean isReady() {
        return connected;
    }

    /** Sends one command line to the box; the box answers with one frame. */
    public void sendCommand(String command) {
        if (!connected) return;
        Matcher m = COMMAND.matcher(command);
        if (!m.find()) return;
        CarBox box = box(address);
        String cmd;
        String result;
        synchronized (BluetoothConnection.class) {
            if (m.group(1) != null) {
                cmd = m.group(1);
                result = answer(box, cmd);
            } else if (m.group(2) != null) {
                cmd = "B07";
                result = answer(box, cmd);
            } else if (m.group(3) != null) {
                cmd = "B87";
                result = answer(box, cmd);
            } else {
                cmd = "B00";
                result = (box.locked ? "1" : "0") + (box.powered ? "1" : "0") + (box.doorsOpen ? "1" : "0");
            }
        }
        BluetoothEvent e = new BluetoothEvent();
        e.setType(e.getExpectedType());
        e.setCode(e.getExpectedCode());
        e.setData("+RES," + (++seq) + ",33," + address + ",0," + result.length() + "," + cmd + "," + result);
        post(e);
    }

    private static String answer(CarBox box, String cmd) {
        switch (cmd) {
            case "B01":
                box.locked = false;
                return "500";
            case "B81":
                if (box.powered) return "506";
                if (box.doorsOpen) return "505";
                box.locked = true;
                return "500";
            case "B07":
                if (box.locked) return "501";
                box.powered = true;
                return "500";
            case "B87":
                box.powered = false;
                return "500";
            case "B06":
                box.lightFlashes++;
                return "500";
            default:
                return "501";
        }
    }

    private void post(BluetoothEvent event) {
        main.post(() -> EventBus.getDefault().post(event));
    }
}
