package com.cydedor.exceptions;

public class DepositLimitException extends APIException{

    /**
     * Protected constructor with a null message, so getMessage returns null.
     */
    protected DepositLimitException() {
        super(null);
    }

    /** With the message its callers give. */
    public DepositLimitException(String message) {
        super(message);
    }
}
