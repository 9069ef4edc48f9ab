package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A bank the user can pay out to: its code and name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BankInfo {

    /**
     * There is no equals, so two BankInfo with the same code are distinct entries in a set or map.
     */
    private String code;
    private String bankName;

    public String getBankName() {
        return bankName;
    }

    public String getCode() {
        return code;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
