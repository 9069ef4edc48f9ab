/*
 * Holds fourteen final values (six booleans, three longs, five ints), all set once by the
 * constructor. Equality is value-based, so two instances built from the same arguments compare
 * equal and hash alike.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class T7 {
    public final boolean a;
    public final long b;
    public final int c;
    public final int d;
    public final boolean e;
    public final long f;
    public final int g;
    public final int h;
    public final boolean i;
    public final boolean j;
    public final long k;
    public final int l;
    public final boolean m;
    public final boolean n;

    public T7(boolean a, long b, int c, int d, boolean e, long f, int g, int h, boolean i, boolean j, long k, int l, boolean m, boolean n) {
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
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(other instanceof T7)) return false;
        T7 that = (T7) other;
        // Fields are compared in declaration order with ==, which is exact for these primitive
        // types; the first mismatch returns false.
        if (a != that.a) return false;
        if (b != that.b) return false;
        if (c != that.c) return false;
        if (d != that.d) return false;
        if (e != that.e) return false;
        if (f != that.f) return false;
        if (g != that.g) return false;
        if (h != that.h) return false;
        if (i != that.i) return false;
        if (j != that.j) return false;
        if (k != that.k) return false;
        if (l != that.l) return false;
        if (m != that.m) return false;
        return n == that.n;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and each later field is folded
        // in as 31 * result + hash, with int overflow wrapping around. For example, with a true
        // and b equal to 0L, result after the next line is 31 * 1231 + 0 = 38161.
        int result = Boolean.hashCode(a);
        result = 31 * result + Long.hashCode(b);
        result = 31 * result + Integer.hashCode(c);
        result = 31 * result + Integer.hashCode(d);
        result = 31 * result + Boolean.hashCode(e);
        result = 31 * result + Long.hashCode(f);
        result = 31 * result + Integer.hashCode(g);
        result = 31 * result + Integer.hashCode(h);
        result = 31 * result + Boolean.hashCode(i);
        result = 31 * result + Boolean.hashCode(j);
        result = 31 * result + Long.hashCode(k);
        result = 31 * result + Integer.hashCode(l);
        result = 31 * result + Boolean.hashCode(m);
        result = 31 * result + Boolean.hashCode(n);
        return result;
    }

    @Override
    public String toString() {
        return "";
    }
}
