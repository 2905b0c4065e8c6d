/*
 * Builds a TLSv1.2 socket factory that checks server certificates against the platform's default
 * trust store, and returns null if any setup step throws.
 */
package com.cyderia.ydt.library.net

import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import java.security.KeyStore
import javax.net.ssl.TrustManagerFactory

fun getSslSocketFactory(): SSLSocketFactory?{
    
    var sSLSocketFactory:SSLSocketFactory? = null
    try{
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the system's default trusted certificates.
        trustManagerFactory.init(null as KeyStore?)
        val sc = SSLContext.getInstance("TLSv1.2")
        sc.protocol
        val p = sc.provider
        p.name
        sc.init(null, trustManagerFactory.trustManagers, SecureRandom())
        sSLSocketFactory = sc.socketFactory
    }catch (e:Exception) {
        e.printStackTrace()
    }
    
    return sSLSocketFactory
}
