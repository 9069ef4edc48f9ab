/*
 * Another message-only APIException subtype; getErrorBody returns null for it.
 */
package com.cydedor.exceptions;

public class CombinationLimitReachedException extends APIException {
    public CombinationLimitReachedException(String message) {
        super(message);
    }
}
