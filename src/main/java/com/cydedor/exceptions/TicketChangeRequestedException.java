/*
 * Caught wherever TicketVerificationException is; its default constructor leaves the message null.
 */
package com.cydedor.exceptions;

public class TicketChangeRequestedException extends TicketVerificationException {
}
