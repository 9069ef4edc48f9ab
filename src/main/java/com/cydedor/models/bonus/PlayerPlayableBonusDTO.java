/*
 * Carries the value, member id and type of one playable bonus that hangs off a BonusJackpot;
 * Jackson fills it through the no-argument constructor and setters and ignores unknown JSON
 * properties.
 */
package com.cydedor.models.bonus;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlayerPlayableBonusDTO {

    private double bonusValue;
    private long lcMemberId;
    /**
     * Free-form text; no set of allowed values is checked here.
     */
    private String playableBonusType;

    public PlayerPlayableBonusDTO() {

    }

    public double getBonusValue() {
        return bonusValue;
    }

    public long getLcMemberId() {
        return lcMemberId;
    }

    public String getPlayableBonusType() {
        return playableBonusType;
    }

    public void setBonusValue(double bonusValue) {
        this.bonusValue = bonusValue;
    }

    public void setLcMemberId(long lcMemberId) {
        this.lcMemberId = lcMemberId;
    }

    public void setPlayableBonusType(String playableBonusType) {
        this.playableBonusType = playableBonusType;
    }
}
