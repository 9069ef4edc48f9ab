/*
 * Feature toggle whose isEnabled check is hard-wired to return true.
 */
package com.cydedor.sportbet.ui.details;

public abstract class DetailsFeatureFlag {
    public static boolean isEnabled() {
        return true;
    }
}
