package com.zalmeza.android.fpjs_pro_internal;

/**
 * The error of saved records that could not be read; shared singleton.
 */
public final class L5 {
    /**
     * Compare by identity: the private constructor makes this the only instance.
     */
    public static final L5 a = new L5();

    private L5() {
    }
}
