package com.cydedor.exceptions;

/**
 * Unchecked and message-less, outside the APIException hierarchy.
 */
public class MD5NotEqualException extends RuntimeException {
}
