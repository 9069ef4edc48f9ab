/*
 * Checked base exception for the live-bet payment exceptions, holding only a message.
 */
package com.cydedor.data.exceptions;

public class LiveBetUsageException extends Exception {

    public LiveBetUsageException(String msg){
        super(msg);
    }
}
