/*
 * APIException whose protected constructor gives a null message; the public one takes a message.
 */
package com.cydedor.exceptions;

public class VirtualOfferNotAvailableEception extends APIException{
    protected VirtualOfferNotAvailableEception() {
        super(null);
    }

    public VirtualOfferNotAvailableEception(String message) {
        super(message);
    }

}
