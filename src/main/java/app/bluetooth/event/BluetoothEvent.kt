package app.bluetooth.event

/**
 * 蓝牙事件
 * @property state Int 状态码
 * @property event Int 事件码
 * @property data String
 */
class BluetoothEvent() {

    var state: Int = 0
    var event: Int = 0
    var data: String = ""

    var defaultState: Int = 12

    var retryCount = 3

    var alertCode = 21
    val ackCode = 22
    val closeCode = 23
    var errorCode = 0

    constructor(state: Int, event: Int) : this() {
        this.state = state
        this.event = event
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
        return "BlueEvent{state=$state, event=$event, data='$data'}"
    }
}
