/*
 * Builds an a2 entry keyed by l6.b.a(), holding an ArrayList value and an R1.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.ArrayList;

public final class V1 extends a2 {
    public V1(ArrayList value, R1 listener) {
        super(l6.b.a(), value, listener);
    }
}
