/*
 * Checked exception whose no-argument form uses a fixed message string; the other constructor
 * takes any message.
 */
package com.cydedor.data.exceptions;

public class LiveBetFailedPayment extends LiveBetUsageException {

    public LiveBetFailedPayment(){
        super("LiveBet:bez_uspesna_uplata");
    }

    public LiveBetFailedPayment(String message) {
        super(message);
    }

}
