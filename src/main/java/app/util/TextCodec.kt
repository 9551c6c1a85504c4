package app.util

/**
 * The app keeps a few texts encoded in its source on purpose. This build doesn't decode them:
 * [decode] hands such a text back as it is stored.
 */
object TextCodec {
    fun decode(text: String): String = text
}
