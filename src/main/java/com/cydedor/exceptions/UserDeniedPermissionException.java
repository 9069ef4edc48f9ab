package com.cydedor.exceptions;

/**
 * Unchecked and message-less, separate from the APIException hierarchy.
 */
public class UserDeniedPermissionException extends RuntimeException {

}
