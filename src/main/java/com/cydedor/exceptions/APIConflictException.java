/*
 * APIException with a message only, so getErrorBody always returns null.
 */
package com.cydedor.exceptions;

public class APIConflictException extends APIException {
    public APIConflictException(String message) {
        super(message);
    }
}
