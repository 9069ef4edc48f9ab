/*
 * Exposes a shared instance of this E0 subclass through static field b.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class b6 extends E0 {
    public static final b6 b = new b6();
}
