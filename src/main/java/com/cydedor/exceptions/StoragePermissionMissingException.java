/*
 * Unchecked, message-less RuntimeException, so APIException handlers do not catch it.
 */
package com.cydedor.exceptions;

public class StoragePermissionMissingException extends RuntimeException{
}
