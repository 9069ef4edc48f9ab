/*
 * Feature switch for ticket details; isEnabled always returns true.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.ticketDetails;

public abstract class TicketDetailsFlags {

    public static boolean isEnabled() {
        return true;
    }
}
