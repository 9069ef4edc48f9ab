/*
 * Jackson-bound request that submits a bonus by id for a user and session. It has separate flags
 * asking for activation on the betting side and on the casino side, which are independent, so
 * both, either or neither may be set. The class only carries data and checks nothing.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SubmitBonusRequest {
    private boolean bettingActivation;
    private long bonusId;
    private boolean casinoActivation;
    private String sessionId;
    private long userId;

    public long getBonusId() {
        return this.bonusId;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public long getUserId() {
        return this.userId;
    }

    public boolean isBettingActivation() {
        return this.bettingActivation;
    }

    public boolean isCasinoActivation() {
        return this.casinoActivation;
    }

    public void setBettingActivation(boolean bettingActivation) {
        this.bettingActivation = bettingActivation;
    }

    public void setBonusId(long bonusId) {
        this.bonusId = bonusId;
    }

    public void setCasinoActivation(boolean casinoActivation) {
        this.casinoActivation = casinoActivation;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
