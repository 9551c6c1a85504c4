package app.log

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

/**
 * Helpers for log output.
 */
object LogUtils {

    private val prettyGson = GsonBuilder().setPrettyPrinting().create()

    /** [text] indented for reading when it is JSON; any other text as it is. */
    fun logi(tag: String, msg: String) = logTagged(tag, msg)

    fun format(text: String): String = try {
        prettyGson.toJson(JsonParser.parseString(text))
    } catch (e: RuntimeException) {
        text
    }
}
