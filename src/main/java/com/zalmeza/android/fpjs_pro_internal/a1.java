/*
 * Exposes a shared instance of this j1 subclass through static field a.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class a1 extends j1 {
    public static final a1 a = new a1();
}
