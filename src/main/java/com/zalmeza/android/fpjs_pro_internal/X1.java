/*
 * Exposes a shared instance of this E0 subclass through static field b.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class X1 extends E0 {
    public static final X1 b = new X1();
}
