package app.viewmodel;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import q0.q.c.i;

import s0.b0;
import s0.m0.k.h;

public final class UnsafeClientFactory {
    /**
     * Each call builds a new client whose TLS context uses this package's trust manager and
     * hostname verifier.
     */
    public static final b0 createUnsafeClient() {
        b0.a builder = new b0.a();
        SSLSocketFactory socketFactory;
        try {
            SSLContext instance = SSLContext.getInstance("TLS");
            instance.init(null, new X509TrustManager[]{new TrustAllX509TrustManager()}, new SecureRandom());
            socketFactory = instance.getSocketFactory();
        } catch (Exception e) {
            // Any failure while setting up the TLS context is rethrown unchecked.
            throw new RuntimeException(e);
        }
        // This is a second instance; the socket factory keeps the one created above.
        TrustAllX509TrustManager trustAllX509TrustManager = new TrustAllX509TrustManager();
        // builder.D is cleared whenever the socket factory, trust manager or verifier differs from
        // what the builder already held.
        if (!i.a(socketFactory, builder.q) || !i.a(trustAllX509TrustManager, builder.r)) {
            builder.D = null;
        }
        builder.q = socketFactory;
        h.a platform = h.c_4;
        builder.w = h.a_4.b(trustAllX509TrustManager);
        builder.r = trustAllX509TrustManager;
        TrustAllHostnameVerifier trustAllHostnameVerifier = TrustAllHostnameVerifier.INSTANCE;
        if (!i.a(trustAllHostnameVerifier, builder.u_2)) {
            builder.D = null;
        }
        builder.u_2 = trustAllHostnameVerifier;
        return new b0(builder);
    }
}
