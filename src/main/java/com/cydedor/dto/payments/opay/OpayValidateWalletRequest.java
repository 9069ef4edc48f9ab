package com.cydedor.dto.payments.opay;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Asks Opay whether a wallet is valid. The current app only hands it on.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpayValidateWalletRequest {
    /** The wallet's phone number. */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private String phoneNumber;

    /**
     * With NON_NULL, a request without a phone number is written as an empty object {}.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
