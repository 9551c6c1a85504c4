package app.log.interceptor

import cn.seldenor.baselibrary.model.http.createSslSocketFactory
import cn.seldenor.baselibrary.model.http.createTrustManagers
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * TLS settings of the app's HTTP client: the platform's certificate and host name checks.
 */
object SslUtils {

    fun socketFactory(): SSLSocketFactory = createSslSocketFactory()

    fun trustManager(): X509TrustManager = createTrustManagers()[0] as X509TrustManager

    fun hostnameVerifier(): HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
}
