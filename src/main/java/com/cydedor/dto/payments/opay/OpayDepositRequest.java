package com.cydedor.dto.payments.opay;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An Opay deposit; the repository adds the user's JWT.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpayDepositRequest {

    private String jwt;

    public String getJwt() {
        return jwt;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }
}
