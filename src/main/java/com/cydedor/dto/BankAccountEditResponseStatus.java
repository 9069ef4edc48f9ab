/*
 * Lists the two outcomes a bank account edit response can report.
 */
package com.cydedor.dto;

public enum BankAccountEditResponseStatus {
    OK,
    PASSWORD_FAILED
}
