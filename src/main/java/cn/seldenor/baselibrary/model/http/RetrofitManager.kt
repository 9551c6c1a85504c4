/*
 * Builds one shared Retrofit instance on first use, backed by a lazily built OkHttpClient, and
 * hands out service proxies from it through createService. The first access to retrofit builds
 * okHttpClient, and that build reads paramsInterceptor once. So setParamsInterceptor only takes
 * effect if it is called before that first access. Otherwise a default interceptor is created
 * whose header hooks both return null. The TLS helpers build an SSLSocketFactory whose single
 * trust manager forwards every check to the platform's default X509 trust manager.
 */
package cn.seldenor.baselibrary.model.http

import android.os.Build

import app.log.interceptor.BaseLogInterceptor
import app.log.interceptor.SslUtils

import com.google.gson.GsonBuilder

import java.net.Socket
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLEngine
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509ExtendedTrustManager
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * retrofit
 */
val retrofit: Retrofit by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // Retrofit tries converter factories in the order added, so Scalars is asked first and serves
    // String and primitive bodies as plain text; Gson takes every other type. Lenient Gson accepts
    // loosely formed JSON.
    Retrofit.Builder()
        .baseUrl(System.getProperty("app.backend.url", "https://app.service.example/"))

        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder().setLenient().create()
            )
        )
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(okHttpClient)
        .build()
}

/**
 * okhttp
 */
private val okHttpClient: OkHttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // Timeouts are 10 s for connect, 20 s for write and 10 s for read. The interceptor is read
    // once here, so later changes to httpInterceptor do not reach a client that is already built.
    // TLS settings come from SslUtils, not from createSslSocketFactory below.
    OkHttpClient.Builder()
        .addInterceptor(paramsInterceptor)
        .retryOnConnectionFailure(true)
        .connectTimeout(10L, TimeUnit.SECONDS)
        .writeTimeout(20L, TimeUnit.SECONDS)
        .readTimeout(10L, TimeUnit.SECONDS)
        .sslSocketFactory(SslUtils.socketFactory(), SslUtils.trustManager())
        .hostnameVerifier(SslUtils.hostnameVerifier())
        .build()
}

/**
 * Holds either the interceptor passed to setParamsInterceptor or the default that is created the
 * first time paramsInterceptor is read. It is null until one of those happens.
 */
private var httpInterceptor: BaseLogInterceptor? = null

/**
 * 拦截器，未设置时使用默认拦截器
 */
private val paramsInterceptor: BaseLogInterceptor
    get() {
        // Creates the fallback only when nothing has been set yet. Both of its header hooks return
        // null.
        if (httpInterceptor == null) {
            httpInterceptor = object : BaseLogInterceptor() {
                override fun getDefaultHeaders(): Map<String, String>? {
                    return null
                }

                override fun getExtraHeaders(): Map<String, String>? {
                    return null
                }
            }
        }
        // This is non-null here because the branch above fills it whenever it is empty.
        return httpInterceptor!!
    }

/**
 * 创建 TRetrofitService 网络请求JAVA型直接调用
 */
fun <T> createService(clazz: Class<T>): T {
    // Each call returns a new proxy for the given interface from the shared Retrofit instance. The
    // first call also builds retrofit and the OkHttp client.
    return retrofit.create(clazz)
}

@Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
fun createSslSocketFactory(): SSLSocketFactory {
    // The context is initialised with no key managers (null), so no client certificate is offered.
    // It uses the wrapping trust managers and a fresh SecureRandom.
    val sc = SSLContext.getInstance("SSL")
    sc.init(null, createTrustManagers(), SecureRandom())
    return sc.socketFactory
}

/**
 * 系统默认的证书校验
 */
private fun defaultTrustManager(): X509TrustManager {
    // Passing a null KeyStore makes the factory load the platform's default trusted CA set. first
    // throws NoSuchElementException if the factory returns no X509 manager.
    val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    factory.init(null as KeyStore?)
    return factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
}

fun createTrustManagers(): Array<TrustManager> {
    val defaultManager = defaultTrustManager()
    val manager: TrustManager
    // On API 24 (N) and later the wrapper extends X509ExtendedTrustManager. Older releases get a
    // plain X509TrustManager.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        manager = object : X509ExtendedTrustManager() {
            override fun checkClientTrusted(
                x509Certificates: Array<X509Certificate>?,
                s: String?,
                socket: Socket?
            ) {
                // The socket and engine overloads drop their extra argument and call the default
                // manager's two-argument check. Both paths therefore throw or pass exactly as that
                // check does.
                defaultManager.checkClientTrusted(x509Certificates, s)
            }

            override fun checkClientTrusted(
                x509Certificates: Array<X509Certificate>?,
                s: String?,
                sslEngine: SSLEngine?
            ) {
                defaultManager.checkClientTrusted(x509Certificates, s)
            }

            override fun checkServerTrusted(
                x509Certificates: Array<X509Certificate>?,
                s: String?,
                socket: Socket?
            ) {
                defaultManager.checkServerTrusted(x509Certificates, s)
            }

            override fun checkServerTrusted(
                x509Certificates: Array<X509Certificate>?,
                s: String?,
                sslEngine: SSLEngine?
            ) {
                defaultManager.checkServerTrusted(x509Certificates, s)
            }

            override fun checkClientTrusted(
                chain: Array<X509Certificate>?,
                authType: String?
            ) {
                defaultManager.checkClientTrusted(chain, authType)
            }

            override fun checkServerTrusted(
                chain: Array<X509Certificate>?,
                authType: String?
            ) {
                defaultManager.checkServerTrusted(chain, authType)
            }

            override fun getAcceptedIssuers(): Array<X509Certificate> {
                // Reports the default manager's accepted issuers unchanged.
                return defaultManager.acceptedIssuers
            }
        }
    } else {
        manager = object : X509TrustManager {
            override fun checkClientTrusted(
                x509Certificates: Array<X509Certificate>?,
                s: String?
            ) {
                defaultManager.checkClientTrusted(x509Certificates, s)
            }

            override fun checkServerTrusted(
                x509Certificates: Array<X509Certificate>?,
                s: String?
            ) {
                defaultManager.checkServerTrusted(x509Certificates, s)
            }

            override fun getAcceptedIssuers(): Array<X509Certificate> {
                return defaultManager.acceptedIssuers
            }
        }
    }
    // Returns a one-element array, the form that SSLContext.init takes.
    return arrayOf(manager)
}
/**
 * 设置拦截器
 */
fun setParamsInterceptor(paramsHttpInterceptor: BaseLogInterceptor) {
    // Call this before the first use of retrofit or createService. Once the lazy client is built,
    // it keeps whatever interceptor it read at build time.
    httpInterceptor = paramsHttpInterceptor
}
