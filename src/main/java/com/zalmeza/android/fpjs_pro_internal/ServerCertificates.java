package com.zalmeza.android.fpjs_pro_internal;

import java.security.cert.Certificate;

/**
 * Holds the certificate array as given; the array is not copied.
 */
public final class ServerCertificates {
    public final Certificate[] a;

    public ServerCertificates(Certificate[] certificates) {
        this.a = certificates;
    }
}
