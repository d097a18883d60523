/*
 * Builds certificate trust from bundled root certificates for two clients: an OkHttp builder and a
 * WebView SSL error callback. For OkHttp, a raw-resource certificate is loaded into an empty
 * in-memory key store. A trust manager factory is set up from that store, and the socket factory
 * and X509 trust manager it yields are set on the builder. For WebView, the page certificate is
 * taken from its SslCertificate and checked against each bundled root. Most private helpers catch
 * any exception, show a short Toast and return null rather than throwing.
 */
package com.galvovio.gradeplus_teach

import android.content.Context
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.widget.Toast

import java.io.BufferedInputStream
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.cert.CertificateFactory

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import javax.security.cert.CertificateException
import javax.security.cert.X509Certificate

import okhttp3.OkHttpClient

class SslUtils {

    companion object {

        /**
         * filename is a raw resource id, not a path. Resources and Toasts use the application
         * context taken from MyApplication.instance.
         */
        fun setSslSocketFactory(okHttpClient: OkHttpClient.Builder, filename: Int) {
            val mContext: Context = MyApplication.instance.applicationContext
            val keyStore: KeyStore = getKeyStore(mContext, filename)!!
            val trustManagerFactory: TrustManagerFactory? = getTrustManagerFactory(mContext, keyStore)
            // When the factory could not be built, the builder is left untouched.
            if (trustManagerFactory != null) {
                val sslSocketFactory: SSLSocketFactory = getSslSocketFactory(mContext, trustManagerFactory)!!
                // OkHttp takes the trust manager alongside the socket factory; taking both from
                // the same factory makes them trust the same bundled root.
                val trustManagers = trustManagerFactory.trustManagers
                val x509TrustManager: X509TrustManager = getX509TrustManager(trustManagers)!!
                okHttpClient.sslSocketFactory(sslSocketFactory, x509TrustManager)
            }
        }

        private fun getSslSocketFactory(
            mContext: Context,
            trustManagerFactory: TrustManagerFactory
        ): SSLSocketFactory? {
            var sslSocketFactory: SSLSocketFactory? = null
            try {
                val context = SSLContext.getInstance("SSL")
                // No key managers are given, so no client certificate is offered; trust comes only
                // from the factory built on the bundled store.
                context.init(null, trustManagerFactory.trustManagers, SecureRandom())
                sslSocketFactory = context.socketFactory
            } catch (e: Exception) {
                Toast.makeText(mContext, "SSL Error : " + e.localizedMessage, Toast.LENGTH_SHORT)
                    .show()
            }
            return sslSocketFactory
        }

        private fun getTrustManagerFactory(mContext: Context, keyStore: KeyStore): TrustManagerFactory? {
            var trustManagerFactory: TrustManagerFactory? = null
            try {
                val factory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // Initialising with the custom store makes the trust managers accept only chains
                // that end at that store's entries, not the system roots.
                factory.init(keyStore)

                trustManagerFactory = factory

            } catch (e: Exception) {
                Toast.makeText(
                    mContext,
                    "Trust Manager Error : " + e.localizedMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
            return trustManagerFactory
        }

        /**
         * The first X509TrustManager in array order is returned, or null if there is none.
         */
        private fun getX509TrustManager(trustManagers: Array<TrustManager>): X509TrustManager? {
            for (trustManager in trustManagers) {
                if (trustManager is X509TrustManager) {
                    return trustManager
                }
            }
            return null
        }

        private fun getKeyStore(mContext: Context, filename: Int): KeyStore? {
            var keyStore: KeyStore? = null
            try {
                var keyStore1: KeyStore? = KeyStore.getInstance(KeyStore.getDefaultType())
                if (keyStore1 != null) {
                    // load(null, null) creates an empty store; a store must be loaded before any
                    // entry can be added.
                    keyStore1.load(null, null)
                    // The store holds exactly one trusted entry, under the alias "ca": the
                    // certificate read from the given raw resource.
                    keyStore1.setCertificateEntry("ca", getX509Certificate(mContext, filename))
                    keyStore = keyStore1
                }
            } catch (e: Exception) {
                Toast.makeText(mContext, "KeyStore Error : " + e.localizedMessage, Toast.LENGTH_SHORT)
                    .show()
            }
            return keyStore
        }

        private fun getX509Certificate(mContext: Context, filename: Int): Certificate? {
            var ca: Certificate? = null
            try {
                // use closes the resource stream even when parsing throws.
                mContext.resources.openRawResource(filename).use { `is` ->
                    ca = CertificateFactory.getInstance("X.509")
                        .generateCertificate(BufferedInputStream(`is`))

                }
            } catch (e: Exception) {
                Toast.makeText(mContext, "RootCA Error : " + e.localizedMessage, Toast.LENGTH_SHORT)
                    .show()
            }
            return ca
        }

        /**
         * This overload returns the javax.security.cert X509Certificate type, rebuilt from the
         * encoded bytes that saveState puts in the bundle.
         */
        private fun getX509Certificate(
            mContext: Context,
            sslCertificate: SslCertificate
        ): X509Certificate? {
            val bundle: Bundle = SslCertificate.saveState(sslCertificate)
            val bytes: ByteArray? = bundle.getByteArray("x509-certificate")
            // With no encoded certificate under that key the method returns null, and the caller
            // treats the page as unverified.
            if (bytes != null) {
                try {
                    return X509Certificate.getInstance(bytes)
                } catch (e: CertificateException) {
                    Toast.makeText(
                        mContext,
                        "X509 SslCert Error : " + e.localizedMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            return null
        }

        // Proceeds only if the page certificate is in date, names the host and is signed by one of the
        // bundled root certificates
        fun handleWebViewSslError(mContext: Context, handler: SslErrorHandler, error: SslError) {
            // verified becomes true if any one root accepts the page certificate. ex keeps only
            // the last exception thrown.
            var verified = false
            var ex: Exception? = null
            val rootCertificates = arrayOf(R.raw.galvovio_r10, R.raw.galvovio_r11)
            // Example: if the page is signed by the second root, the check against the first
            // throws into ex and the check against the second sets verified; the page then
            // proceeds and no Toast is shown.
            for (rootCertificate in rootCertificates) {
                val rootX509Certificate = getX509Certificate(mContext, rootCertificate)
                val certificate: SslCertificate = error.certificate
                val pageX509Certificate = getX509Certificate(mContext, certificate)
                if (pageX509Certificate != null && rootX509Certificate != null) {
                    try {
                        pageX509Certificate.checkValidity()
                        // The signature is checked directly against the root's public key, so only
                        // a page certificate issued by one of the bundled roots passes.
                        pageX509Certificate.verify(rootX509Certificate.publicKey)
                        verified = true
                    } catch (e: Exception) {
                        ex = e
                    }
                }
            }
            // Even after a successful verification, the primary error must be SSL_UNTRUSTED and no
            // host mismatch may be flagged. For example, an expired-certificate primary error
            // still cancels.
            if (verified && error.primaryError == SslError.SSL_UNTRUSTED && !error.hasError(SslError.SSL_IDMISMATCH)) {
                handler.proceed()
            } else {
                handler.cancel()
                // A Toast appears only when some check threw. A cancel caused only by the error
                // type, or by certificates that could not be read, is silent.
                if (ex != null) {
                    Toast.makeText(
                        mContext,
                        "WebView SSL Error : " + ex.localizedMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
