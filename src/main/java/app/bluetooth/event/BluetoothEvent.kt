package app.bluetooth.event

import android.bluetooth.BluetoothProfile

/**
 * 蓝牙事件
 * @property state Int 状态码
 * @property type Int 事件码
 * @property code Int 应答码 (errorCode when the answer arrived whole)
 * @property data String
 */
class BluetoothEvent() {

    var state: Int = 0
    var type: Int = 0
    var code: Int = 0
    var data: String = ""

    var defaultState: Int = 12

    var retryCount = 3

    var alertCode = 21
    val ackCode = 22
    val closeCode = 23
    var errorCode = 0

    constructor(state: Int, event: Int) : this() {
        this.state = state
        this.type = event
    }

    /**
     * The shorter constructors leave data as "".
     */
    constructor(state: Int, event: Int, data: String) : this(state, event) {
        this.data = data
    }

    /**
     * Only state, event and data are printed. The retry and code fields are left out.
     */
    override fun toString(): String {
        return "BlueEvent{state=$state, event=$type, data='$data'}"
    }

    /** The adapter was switched on (BluetoothAdapter.STATE_ON). */
    fun typeOn() = defaultState

    /** The connection to the car box changed; state tells how. */
    fun typeConnect() = alertCode

    /** The car box answered a command: data holds the frame, code is errorCode for a whole one. */
    val expectedType get() = ackCode
    val expectedCode get() = errorCode

    fun stateConnected() = BluetoothProfile.STATE_CONNECTED

    /** The box did not answer within retryCount attempts. */
    fun stateTimeout() = retryCount

    fun stateDisconnected() = closeCode
}
