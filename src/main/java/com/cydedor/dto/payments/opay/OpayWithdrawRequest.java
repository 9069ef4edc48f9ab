package com.cydedor.dto.payments.opay;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An Opay payout; the repository adds the user's JWT and names.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpayWithdrawRequest {

    private String jwt;
    private String firstName;
    private String lastName;

    public String getFirstName() {
        return firstName;
    }

    public String getJwt() {
        return jwt;
    }

    public String getLastName() {
        return lastName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
