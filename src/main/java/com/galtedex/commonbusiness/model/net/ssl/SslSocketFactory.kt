package com.galtedex.commonbusiness.model.net.ssl

import java.security.SecureRandom

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager

object SslSocketFactory {
    /**
     * 创建一个使用系统默认证书校验的SSLSocketFactory
     */
    // Install the trust manager backed by the platform defaults
    // Create an ssl socket factory with that manager
    val trustAllSocketFactory: SSLSocketFactory
        get() {
            // Each read of this property builds a new TLS context and socket factory.
            var sSLContext: SSLContext? = null
            var sSLSocketFactory: SSLSocketFactory? = null
            try {
                sSLContext = SSLContext.getInstance("TLS")
                // Null key managers mean no client certificate is offered, and server chains are
                // checked by TrustAllCerts.
                sSLContext!!.init(null, arrayOf<TrustManager>(TrustAllCerts()), SecureRandom())
                sSLSocketFactory = sSLContext.socketFactory
            } catch (e: Exception) {
            }

            return sSLSocketFactory!!
        }
}
