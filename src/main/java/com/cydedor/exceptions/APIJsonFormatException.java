/*
 * Built only from a message, so getCode returns null here.
 */
package com.cydedor.exceptions;

public class APIJsonFormatException extends APIException {
    public APIJsonFormatException(String message) {
        super(message);
    }
}
