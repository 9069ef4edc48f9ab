/*
 * Feature toggle whose isEnabled check is hard-wired to return true.
 */
package com.cydedor.sportresults.home;

public abstract class SportResultsHomeFlag {
    public static boolean isEnabled() {
        return true;
    }
}
