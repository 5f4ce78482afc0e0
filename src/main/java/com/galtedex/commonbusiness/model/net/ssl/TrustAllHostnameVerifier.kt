/*
 * Delegates hostname checks to the default HttpsURLConnection verifier captured at construction.
 */
package com.galtedex.commonbusiness.model.net.ssl

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

class TrustAllHostnameVerifier : HostnameVerifier {
    private val delegate: HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()

    override fun verify(hostname: String?, session: SSLSession?): Boolean {
        // If the process default is itself this class, delegating would recurse endlessly, so the
        // check fails instead.
        if (delegate is TrustAllHostnameVerifier) {
            return false
        }
        return delegate.verify(hostname, session)
    }
}
