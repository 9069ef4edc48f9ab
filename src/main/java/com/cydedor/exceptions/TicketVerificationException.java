/*
 * Base for ticket verification failures; its protected constructor gives subclasses a null
 * message.
 */
package com.cydedor.exceptions;

public class TicketVerificationException extends APIException {

    protected TicketVerificationException() {
        super(null);
    }

    public TicketVerificationException(String message) {
        super(message);
    }
}
