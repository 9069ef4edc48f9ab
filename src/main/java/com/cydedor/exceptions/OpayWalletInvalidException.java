package com.cydedor.exceptions;

public class OpayWalletInvalidException extends APIException {

    /**
     * Protected constructor; getMessage returns null.
     */
    protected OpayWalletInvalidException() {
        super(null);
    }

    /** The wallet (phone number) was refused, for the given reason. */
    public OpayWalletInvalidException(String message) {
        super(message);
    }
}
