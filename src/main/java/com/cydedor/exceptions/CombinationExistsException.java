/*
 * Message-only APIException, so handlers that catch APIException also catch this one.
 */
package com.cydedor.exceptions;

public class CombinationExistsException extends APIException {
    public CombinationExistsException(String message) {
        super(message);
    }
}
