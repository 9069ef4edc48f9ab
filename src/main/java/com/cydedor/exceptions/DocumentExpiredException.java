/*
 * Checked exception outside APIException, so callers must declare or catch it.
 */
package com.cydedor.exceptions;

public class DocumentExpiredException extends Exception{
}
