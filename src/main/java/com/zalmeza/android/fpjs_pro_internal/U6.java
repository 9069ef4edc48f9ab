/*
 * Exposes a shared instance of this p7 subclass through static field a.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class U6 extends p7 {
    public static final U6 a = new U6();
}
