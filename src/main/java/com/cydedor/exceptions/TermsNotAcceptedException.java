/*
 * APIException with a protected constructor that gives no message and a public one that takes a
 * caller's message.
 */
package com.cydedor.exceptions;

public class TermsNotAcceptedException extends APIException {

    protected TermsNotAcceptedException() {
        super(null);
    }

    public TermsNotAcceptedException(String message) {
        super(message);
    }
}
