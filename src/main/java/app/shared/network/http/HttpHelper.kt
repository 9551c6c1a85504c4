package app.shared.network.http

import java.net.HttpURLConnection
import java.net.URL

/**
 * Plain blocking GET for the few calls made outside Retrofit; call it off the main thread.
 */
object HttpHelper {

    private const val TIMEOUT_MILLIS = 10_000

    /** The body of a successful GET of [url], or null when the request fails. */
    operator fun get(url: String): String? = try {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = TIMEOUT_MILLIS
        connection.readTimeout = TIMEOUT_MILLIS
        try {
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                connection.inputStream.bufferedReader().use { it.readText() }
            } else {
                null
            }
        } finally {
            connection.disconnect()
        }
    } catch (e: java.io.IOException) {
        null
    }
}
