/*
 * Builds an a2 entry keyed by r3.b.a(), holding a String value and an R1.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class b extends a2 {
    public b(String value, R1 listener) {
        super(r3.b.a(), value, listener);
    }
}
