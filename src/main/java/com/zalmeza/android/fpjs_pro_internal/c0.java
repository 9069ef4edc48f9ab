/*
 * Builds an a2 entry keyed by n5.b.a(), holding an Integer value and an R1.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class c0 extends a2 {
    public c0(Integer value, R1 listener) {
        super(n5.b.a(), value, listener);
    }
}
