/*
 * Jackson-bound response holding an account object and an sdk object side by side; either stays
 * null when the JSON omits it, and unknown properties are ignored.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IxrerexAccountResponse {
    private IxrerexAccount account;
    private IxrerexSDK sdk;

    public IxrerexAccount getAccount() {
        return account;
    }

    public IxrerexSDK getSdk() {
        return sdk;
    }

    public void setAccount(IxrerexAccount account) {
        this.account = account;
    }

    public void setSdk(IxrerexSDK sdk) {
        this.sdk = sdk;
    }
}
