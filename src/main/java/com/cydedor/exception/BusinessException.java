package com.cydedor.exception;

/**
 * A failure whose message is meant for the user (a refused login, a communication error), as
 * opposed to an unexpected exception.
 */
public class BusinessException extends Exception {

    /**
     * Takes only a message and no cause, so the underlying exception and its stack trace are not
     * kept.
     */
    public BusinessException(String message) {
        super(message);
    }
}
