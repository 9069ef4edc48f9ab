package com.cydedor.exceptions;

/**
 * Unchecked with no message; not caught by APIException handlers.
 */
public class UserExcludedException extends RuntimeException {

}
