/*
 * Exposes a shared instance of this f3 subclass through static field a.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class c2 extends f3 {
    public static final c2 a = new c2();
}
