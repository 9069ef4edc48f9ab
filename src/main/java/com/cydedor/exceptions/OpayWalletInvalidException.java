package com.cydedor.exceptions;

public class OpayWalletInvalidException extends APIException {

    /**
     * Protected constructor; getMessage returns null.
     */
    protected OpayWalletInvalidException() {
        super(null);
    }
}
