package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A deposit with a card the gateway has saved; the repository adds the user's JWT.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepositSavedCard {

    /**
     * The only field sent; left null, it goes out as JSON null.
     */
    private String jwt;

    public String getJwt() {
        return jwt;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }
}
