/*
 * Four withdrawal outcome constants. Each stores a status string equal to its own name, so
 * getStatus() matches name() for every value.
 */
package com.cydedor.dto;

public enum AccountBalanceWithdrawalStatus {
    SUCCESS ("SUCCESS"),
    SECRET_ANSWER_NOT_MATCH ("SECRET_ANSWER_NOT_MATCH"),
    EXCESSIVE_AMOUNT ("EXCESSIVE_AMOUNT"),
    FAIL ("FAIL")
    ;

    private String status;

    AccountBalanceWithdrawalStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
