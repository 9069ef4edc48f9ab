/*
 * Checked, message-less exception outside APIException, so callers must handle it explicitly.
 */
package com.cydedor.exceptions;

public class InvalidMoneyException extends Exception {
}
