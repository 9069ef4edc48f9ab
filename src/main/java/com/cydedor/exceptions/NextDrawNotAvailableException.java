package com.cydedor.exceptions;

public class NextDrawNotAvailableException extends APIException{

    /**
     * Protected constructor; getMessage returns null.
     */
    protected NextDrawNotAvailableException() {
        super(null);
    }

}
