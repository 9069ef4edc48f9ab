/*
 * Message-only APIException; its code and error body remain null.
 */
package com.cydedor.exceptions;

public class TicketPaymentNotAcceptedException extends APIException {

    public TicketPaymentNotAcceptedException(String message) {
        super(message);
    }
}
