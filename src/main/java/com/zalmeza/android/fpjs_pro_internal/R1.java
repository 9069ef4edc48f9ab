package com.zalmeza.android.fpjs_pro_internal;

/**
 * The number an entry is reported with; -1 (see W0) when it has none.
 */
public class R1 {
    public final int a;

    /**
     * Any int is kept as given; -1 means no number (see W0).
     */
    public R1(int a) {
        this.a = a;
    }
}
