/*
 * Builds an a2 entry keyed by w2.b.a(), holding a String value and an R1.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class X extends a2 {
    public X(String value, R1 listener) {
        super(w2.b.a(), value, listener);
    }
}
