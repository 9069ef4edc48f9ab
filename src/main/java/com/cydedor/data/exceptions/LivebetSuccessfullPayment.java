/*
 * Checked exception that always carries the same fixed message string.
 */
package com.cydedor.data.exceptions;

public class LivebetSuccessfullPayment extends LiveBetUsageException {

    public LivebetSuccessfullPayment(){
        super("LiveBet:uspesna_uplata");
    }

}
