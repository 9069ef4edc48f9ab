/*
 * Unchecked APIException subtype built from a message; its code stays null.
 */
package com.cydedor.exceptions;

public class APIFileLimitExceededException extends APIException {
    public APIFileLimitExceededException(String message) {
        super(message);
    }
}
