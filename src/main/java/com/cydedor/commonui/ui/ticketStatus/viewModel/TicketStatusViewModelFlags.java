/*
 * Reports the feature as enabled, since isEnabled always returns true.
 */
package com.cydedor.commonui.ui.ticketStatus.viewModel;

public abstract class TicketStatusViewModelFlags {
    public static boolean isEnabled(){
        return true;
    }
}
