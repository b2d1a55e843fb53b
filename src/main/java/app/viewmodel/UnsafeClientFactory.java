/*
 * Builds an OkHttpClient whose TLS sockets come from an SSLContext initialized with a
 * TrustAllX509TrustManager, and whose hostname check is TrustAllHostnameVerifier.INSTANCE. Each
 * call returns a new client.
 */
package app.viewmodel;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public final class UnsafeClientFactory {
    public static final OkHttpClient createUnsafeClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        SSLSocketFactory socketFactory;
        try {
            SSLContext instance = SSLContext.getInstance("TLS");
            instance.init(null, new X509TrustManager[]{new TrustAllX509TrustManager()}, new SecureRandom());
            socketFactory = instance.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // A second TrustAllX509TrustManager is given to the builder. Both instances forward to the
        // platform manager, so they check chains the same way.
        TrustAllX509TrustManager trustAllX509TrustManager = new TrustAllX509TrustManager();
        // The builder drops its route database whenever the socket factory, trust manager or
        // verifier differs from what it already held.
        builder.sslSocketFactory(socketFactory, trustAllX509TrustManager);
        TrustAllHostnameVerifier trustAllHostnameVerifier = TrustAllHostnameVerifier.INSTANCE;
        builder.hostnameVerifier(trustAllHostnameVerifier);
        return builder.build();
    }
}
