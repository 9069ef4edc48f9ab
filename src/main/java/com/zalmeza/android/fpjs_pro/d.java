package com.zalmeza.android.fpjs_pro;

/**
 * The request got no response before its deadline.
 */
public final class d extends g {
    /**
     * The text is fixed, so only the class tells this error apart from an n that carries the same
     * words.
     */
    public d() {
        super("Client timeout");
    }
}
