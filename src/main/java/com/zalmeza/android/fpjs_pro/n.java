package com.zalmeza.android.fpjs_pro;

/**
 * The request got no response.
 */
public final class n extends g {
    /**
     * The no-argument form uses a fixed text; the other takes the text of the cause.
     */
    public n() {
        this("Network error");
    }

    public n(String description) {
        super(description);
    }
}
