/*
 * Exposes a shared instance of this E0 subclass through static field b.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class X7 extends E0 {
    public static final X7 b = new X7();
}
