package app.bluetooth

import android.bluetooth.BluetoothDevice

/**
 * Pairs with the car box without the system pairing dialog, through the hidden BluetoothDevice
 * methods setPairingConfirmation and setPin.
 */
object BluetoothReflector {

    fun setPairingConfirmation(cls: Class<*>, device: BluetoothDevice, confirm: Boolean) {
        cls.getMethod("setPairingConfirmation", Boolean::class.javaPrimitiveType).invoke(device, confirm)
    }

    /** Sends the box's pin for the pairing and tells whether the device took it. */
    fun checkPairingResult(cls: Class<*>, device: BluetoothDevice, pin: String): Boolean =
        cls.getMethod("setPin", ByteArray::class.java).invoke(device, pin.toByteArray()) as Boolean
}
