package com.zalmeza.android.fpjs_pro_internal;

/**
 * Base for HttpResponse subtypes built from a byte array.
 */
public abstract class X4 extends HttpResponse {
    public X4(byte[] value) {
        super(value);
    }
}
