package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The bank account saved at the last payout.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SavedBankInfo {

    private String status;
    /**
     * JSON keys follow the accessor names, so renaming getRedirectURL or its setter changes the
     * key Jackson reads and writes.
     */
    private String redirectURL;
    private String accountNumber;
    private String bankCode;

    /**
     * Every field stays null when the answer omits it.
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    public String getRedirectURL() {
        return redirectURL;
    }

    public String getStatus() {
        return status;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setRedirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
}
