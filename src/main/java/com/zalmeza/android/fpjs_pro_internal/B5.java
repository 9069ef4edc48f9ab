package com.zalmeza.android.fpjs_pro_internal;

/**
 * One saved record (see a8 for its JSON form and V5 for the store); d may be set after
 * construction.
 */
public final class B5 {
    public final String a;
    public final String b;
    public final Long c;
    public int d;
    public final Integer e;
    public final Integer f;
    public final Integer g;
    public final Integer h;
    public final Integer i;
    public final Integer j;

    /**
     * The parameter order is not the field order: d comes last, after j, so positional calls must
     * follow this list.
     */
    public B5(String a, String b, Long c, Integer e, Integer f, Integer g, Integer h, Integer i, Integer j, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
