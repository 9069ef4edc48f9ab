/*
 * Feature toggle whose isEnabled check is hard-wired to return true.
 */
package com.cydedor.sportbet.ui.fastTicket;

public abstract class FastTicketFeatureFlag {
    public static boolean isEnabled() {
        return true;
    }
}
