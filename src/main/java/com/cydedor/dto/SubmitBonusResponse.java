/*
 * Jackson-bound response to a bonus submission, carrying the bonus id and value, a percent, a
 * member id, and whether activation took effect for betting and for casino. It only carries data
 * through plain accessors. bonusValue and percent are stored separately, and nothing here derives
 * one from the other or checks their range.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SubmitBonusResponse {
    private boolean bettingActivated;
    private long bonusId;
    private double bonusValue;
    private boolean casinoActivated;
    private long lcMemberId;
    /**
     * Held as an int, so fractional percentages cannot be represented here.
     */
    private int percent;

    public long getBonusId() {
        return this.bonusId;
    }

    public double getBonusValue() {
        return this.bonusValue;
    }

    public long getLcMemberId() {
        return this.lcMemberId;
    }

    public int getPercent() {
        return this.percent;
    }

    public boolean isBettingActivated() {
        return this.bettingActivated;
    }

    public boolean isCasinoActivated() {
        return this.casinoActivated;
    }

    public void setBettingActivated(boolean bettingActivated) {
        this.bettingActivated = bettingActivated;
    }

    public void setBonusId(long bonusId) {
        this.bonusId = bonusId;
    }

    public void setBonusValue(double bonusValue) {
        this.bonusValue = bonusValue;
    }

    public void setCasinoActivated(boolean casinoActivated) {
        this.casinoActivated = casinoActivated;
    }

    public void setLcMemberId(long lcMemberId) {
        this.lcMemberId = lcMemberId;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }
}
