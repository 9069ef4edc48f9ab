/*
 * Exposes a shared instance of this E0 subclass through static field b.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class c5 extends E0 {
    public static final c5 b = new c5();
}
