package app.bluetooth

/**
 * Reads the fields of a car box answer frame ("+RES,…,33,…,B06,500"): each field is trimmed of
 * the line ends and spaces around it, so it compares as plain text ("33", "B06", "500").
 */
object BluetoothUtils {

    fun clean(field: String): String = field.trim { it.isWhitespace() || it == '\u0000' }

    /** The field as upper-case hex digits, as the box writes its codes. */
    fun toHexString(field: String): String = clean(field).uppercase()
}
