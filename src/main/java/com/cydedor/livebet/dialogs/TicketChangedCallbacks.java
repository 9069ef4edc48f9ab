/*
 * Lets TicketChangedDialog ask its host to pay the ticket, with or without a margin check first.
 */
package com.cydedor.livebet.dialogs;

public interface TicketChangedCallbacks {
    void checkMarginsAndMakePayment();
    void makePayment();
}
