package com.cydedor.exceptions;

public class MaxPayinReachedException extends APIException{

    /**
     * Protected constructor; the message is null.
     */
    protected MaxPayinReachedException() {
        super(null);
    }

}
