/*
 * APIException built from a caller's message, leaving getCode null.
 */
package com.cydedor.exceptions;

public class TicketPaymentPendingException extends APIException {

    public TicketPaymentPendingException(String message) {
        super(message);
    }
}
