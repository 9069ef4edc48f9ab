/*
 * APIException subtype with a caller-given message and no error code.
 */
package com.cydedor.exceptions;

public class InvalidGameTypeException extends APIException {
    public InvalidGameTypeException(String message) {
        super(message);
    }
}
