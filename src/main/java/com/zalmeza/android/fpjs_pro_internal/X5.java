/*
 * Exposes a shared instance of this K6 subclass through static field a.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class X5 extends K6 {
    public static final X5 a = new X5();
}
