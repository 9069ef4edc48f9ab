/*
 * Exposes a shared instance of this E0 subclass through static field b.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class Z2 extends E0 {
    public static final Z2 b = new Z2();
}
