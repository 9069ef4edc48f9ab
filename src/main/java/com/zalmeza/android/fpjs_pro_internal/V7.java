/*
 * Builds an a2 entry keyed by k1.b.a(), holding a Boolean value and an R1.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class V7 extends a2 {
    public V7(Boolean value, R1 listener) {
        super(k1.b.a(), value, listener);
    }
}
