/*
 * Exposes a shared instance through b; the constructor passes -1 to R1's constructor.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class W0 extends R1 {
    public static final W0 b = new W0();

    public W0() {
        super(-1);
    }
}
