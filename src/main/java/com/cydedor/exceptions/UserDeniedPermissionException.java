package com.cydedor.exceptions;

/**
 * Unchecked and message-less, separate from the APIException hierarchy.
 */
public class UserDeniedPermissionException extends RuntimeException {
    /** With the message its callers give. */
    public UserDeniedPermissionException(String message) {
        super(message);
    }
}
