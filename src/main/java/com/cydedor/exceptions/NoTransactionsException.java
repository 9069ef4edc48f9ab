package com.cydedor.exceptions;

public class NoTransactionsException extends APIException {

    /**
     * Protected; the message is null.
     */
    protected NoTransactionsException() {
        super(null);
    }
}
