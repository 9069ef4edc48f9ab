package com.zalmeza.android.fpjs_pro;

/**
 * A response that holds neither a result nor an error.
 */
public final class y extends g {
    /**
     * The no-argument form uses a fixed text; the other takes the parser's message.
     */
    public y() {
        this("Unknown error");
    }

    public y(String description) {
        super(description);
    }
}
