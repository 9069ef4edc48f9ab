/*
 * Checked and message-less, separate from APIException, so APIException handlers skip it.
 */
package com.cydedor.exceptions;

public class InvalidSingleBetMoneyException extends Exception {
}
