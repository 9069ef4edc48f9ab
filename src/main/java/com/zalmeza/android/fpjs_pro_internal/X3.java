/*
 * Compares a stored timestamp with TimestampSource.now(). a() returns the stored value minus the
 * current one, or null if either is missing. b() is true only when that difference is negative,
 * for example stored 900 against now 1000 gives -100.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class X3 {
    public final Long a;

    public X3(Long a) {
        this.a = a;
    }

    public final Long a() {
        Long saved = this.a;
        if (saved != null) {
            long savedTimestamp = saved;
            Long current = TimestampSource.now();
            if (current != null) {
                return savedTimestamp - current;
            }
        }
        return null;
    }

    public final boolean b() {
        Number difference = a();
        return difference != null && difference.longValue() < 0L;
    }
}
