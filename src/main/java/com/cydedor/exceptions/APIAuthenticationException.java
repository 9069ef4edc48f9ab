/*
 * Unchecked APIException that carries only a message and no error code.
 */
package com.cydedor.exceptions;

public class APIAuthenticationException extends APIException {
    public APIAuthenticationException(String message) {
        super(message);
    }
}
