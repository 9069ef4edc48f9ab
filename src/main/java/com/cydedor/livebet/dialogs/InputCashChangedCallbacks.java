/*
 * Receives the stake amount parsed by InputCashDialog when Ok is pressed.
 */
package com.cydedor.livebet.dialogs;

public interface InputCashChangedCallbacks {
    void refreshTicketData(double amount);
}
