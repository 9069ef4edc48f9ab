package com.cydedor.exceptions;

/**
 * Unchecked and message-less, outside the APIException hierarchy.
 */
public class MD5NotEqualException extends RuntimeException {
    /** With the message its callers give. */
    public MD5NotEqualException(String message) {
        super(message);
    }
}
