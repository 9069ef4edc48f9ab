package com.cydedor.exceptions;

public class NoTransactionsException extends APIException {

    /**
     * Protected; the message is null.
     */
    protected NoTransactionsException() {
        super(null);
    }

    /** With the message its callers give. */
    public NoTransactionsException(String message) {
        super(message);
    }
}
