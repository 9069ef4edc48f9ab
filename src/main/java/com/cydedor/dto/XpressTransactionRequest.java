package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Asks for the Xpress transaction ids of the signed-in user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class XpressTransactionRequest {

    /**
     * The JWT names the user; no session id is sent.
     */
    private String jwt;
    /**
     * A Long wrapper, so it stays null when not given, unlike the primitive long in
     * ActiveBonusRequest.
     */
    private Long lcMemberId;

    public String getJwt() {
        return jwt;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public Long getLcMemberId() {
        return lcMemberId;
    }

    public void setLcMemberId(Long lcMemberId) {
        this.lcMemberId = lcMemberId;
    }
}
