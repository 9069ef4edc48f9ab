/*
 * Exposes a shared instance of this E0 subclass through static field b.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class a3 extends E0 {
    public static final a3 b = new a3();
}
