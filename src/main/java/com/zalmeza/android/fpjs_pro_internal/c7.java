/*
 * Exposes a shared instance of this E0 subclass through static field b.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class c7 extends E0 {
    public static final c7 b = new c7();
}
