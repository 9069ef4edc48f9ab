/*
 * Exposes a shared instance of this E0 subclass through static field b.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class Y7 extends E0 {
    public static final Y7 b = new Y7();
}
