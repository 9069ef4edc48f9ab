package com.cydedor.livebet;

/**
 * The outcomes of a live ticket payment as a live bet screen shows them.
 */
public interface LiveBetPaymentView {

    void displayPaymentInProgress();

    void displaySuccessPayment();

    void notAuthenticated();

    void paymentFailed(String message);

    void paymentFailed();
}
