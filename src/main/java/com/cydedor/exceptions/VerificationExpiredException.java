/*
 * Like TicketChangeRequestedException, this TicketVerificationException subtype's no-argument form
 * leaves the message null.
 */
package com.cydedor.exceptions;

public class VerificationExpiredException extends TicketVerificationException {

    public VerificationExpiredException() {
    }

    public VerificationExpiredException(String message) {
        super(message);
    }

}
