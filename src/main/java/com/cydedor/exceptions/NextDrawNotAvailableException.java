package com.cydedor.exceptions;

public class NextDrawNotAvailableException extends APIException{

    /**
     * Protected constructor; getMessage returns null.
     */
    protected NextDrawNotAvailableException() {
        super(null);
    }

    /** With the message its callers give. */
    public NextDrawNotAvailableException(String message) {
        super(message);
    }
}
