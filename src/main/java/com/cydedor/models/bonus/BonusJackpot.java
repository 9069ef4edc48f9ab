/*
 * Holds one bonus entry read from JSON by Jackson, which creates it with the no-argument
 * constructor, fills it through the setters and skips any property that has no matching setter.
 * Entries nest: bonusItems holds more BonusJackpot objects, so one object can be the root of a
 * tree of bonuses, and each entry may carry its own PlayerPlayableBonusDTO. Nothing is computed
 * here. Each getter returns the field as last set, and numbers default to zero and references to
 * null when the JSON leaves them out.
 */
package com.cydedor.models.bonus;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.adapters.MozzartDateObject;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BonusJackpot {

    private long bonusId;
    /**
     * Child entries of this same type; null when the JSON has no such list, so code walking the
     * tree must check before iterating.
     */
    private List<BonusJackpot> bonusItems;
    private double bonusValue;
    /**
     * Stored as a String, unlike the double values beside it, so it is not parsed as a number on
     * read.
     */
    private String completePercentage;
    private MozzartDateObject expireDate;
    private long lcMemberId;
    private PlayerPlayableBonusDTO playerPlayableBonusDTO;
    private double sumValue;
    private String wageringValue;

    public BonusJackpot() {
    }

    public long getBonusId() {
        return bonusId;
    }

    public List<BonusJackpot> getBonusItems() {
        return bonusItems;
    }

    public double getBonusValue() {
        return bonusValue;
    }

    public String getCompletePercentage() {
        return completePercentage;
    }

    public MozzartDateObject getExpireDate() {
        return expireDate;
    }

    public long getLcMemberId() {
        return lcMemberId;
    }

    public PlayerPlayableBonusDTO getPlayerPlayableBonusDTO() {
        return playerPlayableBonusDTO;
    }

    public double getSumValue() {
        return sumValue;
    }

    public String getWageringValue() {
        return wageringValue;
    }

    public void setBonusId(long bonusId) {
        this.bonusId = bonusId;
    }

    public void setBonusItems(List<BonusJackpot> bonusItems) {
        this.bonusItems = bonusItems;
    }

    public void setBonusValue(double bonusValue) {
        this.bonusValue = bonusValue;
    }

    public void setCompletePercentage(String completePercentage) {
        this.completePercentage = completePercentage;
    }

    public void setExpireDate(MozzartDateObject expireDate) {
        this.expireDate = expireDate;
    }

    public void setLcMemberId(long lcMemberId) {
        this.lcMemberId = lcMemberId;
    }

    public void setPlayerPlayableBonusDTO(PlayerPlayableBonusDTO playerPlayableBonusDTO) {
        this.playerPlayableBonusDTO = playerPlayableBonusDTO;
    }

    public void setSumValue(double sumValue) {
        this.sumValue = sumValue;
    }

    public void setWageringValue(String wageringValue) {
        this.wageringValue = wageringValue;
    }

    /**
     * Prints the child list through List.toString, which calls toString on each child, so nested
     * entries appear inline; playerPlayableBonusDTO and sumValue are not printed.
     */
    @Override
    public String toString() {
        return "BonusJackpot{" +
                "bonusItems=" + bonusItems +
                ", lcMemberId=" + lcMemberId +
                ", bonusId=" + bonusId +
                ", bonusValue='" + bonusValue + '\'' +
                ", completePercentage='" + completePercentage + '\'' +
                ", expireDate='" + expireDate + '\'' +
                ", wageringValue='" + wageringValue + '\'' +
                '}';
    }
}
