package com.zalmeza.android.fpjs_pro;

/**
 * An error of an identification request, with the text that describes it.
 */
public class g {
    /**
     * Can be null: a y built from an exception that has no message gets that null.
     */
    private final String description;

    public g(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
