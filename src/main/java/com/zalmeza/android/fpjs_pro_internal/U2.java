/*
 * Exposes a shared instance of this f3 subclass through static field a.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class U2 extends f3 {
    public static final U2 a = new U2();
}
