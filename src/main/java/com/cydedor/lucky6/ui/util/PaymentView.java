/*
 * Callbacks a payment screen implements to show a ticket pay-in's progress, its success or
 * failure, a new draw, or a missing login.
 */
package com.cydedor.lucky6.ui.util;

import com.cydedor.dto.mls6.LuckyTicketPayInResponse;

public interface PaymentView {

    void displaySuccessPayment(LuckyTicketPayInResponse ticketResponse);

    void showNewDrawMessage();

    void displayPaymentInProgress();

    void paymentFailed(String message);

    void notAuthenticated();
}
