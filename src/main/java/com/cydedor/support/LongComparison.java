/*
 * Three-way comparison of two longs, returning -1, 0 or 1.
 */
package com.cydedor.support;

public abstract class LongComparison {
    public static int compare(long x, long y) {
        return (x < y) ? -1 : ((x == y) ? 0 : 1);
    }
}
