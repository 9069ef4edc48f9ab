package com.zalmeza.android.fpjs_pro_internal;

/**
 * Pattern of one line of the package list: the package, then its installer and user id when
 * listed (groups 1 to 3).
 */
public final class M0 extends E0 {
    public static final M0 b = new M0();

    private M0() {
        // Groups 2 and 3 are null when installer= or uid: is absent; installer= may also match an
        // empty value.
        super("package:(\\S+)(?:\\s+installer=(\\S*))?(?:\\s+uid:(\\S+))?");
    }
}
