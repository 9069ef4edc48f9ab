/*
 * Feature toggle whose isEnabled check is hard-wired to return true.
 */
package com.cydedor.sportbet.ui.predefinedTickets.viewModel;

public abstract class PredefinedTicketFlag {
    public static boolean isEnabled() {
        return true;
    }
}
