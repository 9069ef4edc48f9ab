/*
 * Describes one bonus item: its value, wagering target and current progress, expiry, member id,
 * the attached PlayerPlayableBonusDTO and a list of integer wheel percentages. It is a plain bean
 * that Jackson binds through its accessors, ignoring unknown JSON keys.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.adapters.MozzartDateObject;
import com.cydedor.models.bonus.PlayerPlayableBonusDTO;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WheelBonusItem {

    /**
     * Primitive numeric fields default to 0 or 0.0 when absent from the JSON, so a missing value
     * cannot be told apart from a real zero.
     */
    private int bonusId;
    private double bonusValue;
    private double completePercentage;
    private double currentWageringValue;
    private MozzartDateObject expireDate;
    private int lcMemberId;
    private PlayerPlayableBonusDTO playerPlayableBonusDTO;
    private double wageringValue;
    /**
     * Starts as an empty list, so the getter returns a non-null list unless setWheelPercentItems
     * is called with null. If the JSON omits the key, this empty list stays.
     */
    private List<Integer> wheelPercentItems = new ArrayList<>();

    public int getBonusId() {
        return bonusId;
    }

    public double getBonusValue() {
        return bonusValue;
    }

    public double getCompletePercentage() {
        return completePercentage;
    }

    public double getCurrentWageringValue() {
        return currentWageringValue;
    }

    public MozzartDateObject getExpireDate() {
        return expireDate;
    }

    public int getLcMemberId() {
        return lcMemberId;
    }

    public PlayerPlayableBonusDTO getPlayerPlayableBonusDTO() {
        return playerPlayableBonusDTO;
    }

    public double getWageringValue() {
        return wageringValue;
    }

    /**
     * Returns the live list, not a copy, so adding to it or clearing it changes this item's
     * contents.
     */
    public List<Integer> getWheelPercentItems() {
        return wheelPercentItems;
    }

    public void setBonusId(int bonusId) {
        this.bonusId = bonusId;
    }

    public void setBonusValue(double bonusValue) {
        this.bonusValue = bonusValue;
    }

    public void setCompletePercentage(double completePercentage) {
        this.completePercentage = completePercentage;
    }

    public void setCurrentWageringValue(double currentWageringValue) {
        this.currentWageringValue = currentWageringValue;
    }

    public void setExpireDate(MozzartDateObject expireDate) {
        this.expireDate = expireDate;
    }

    public void setLcMemberId(int lcMemberId) {
        this.lcMemberId = lcMemberId;
    }

    public void setPlayerPlayableBonusDTO(PlayerPlayableBonusDTO playerPlayableBonusDTO) {
        this.playerPlayableBonusDTO = playerPlayableBonusDTO;
    }

    public void setWageringValue(double wageringValue) {
        this.wageringValue = wageringValue;
    }

    /**
     * Replaces the reference with the caller's list, which is then shared with the caller rather
     * than copied.
     */
    public void setWheelPercentItems(List<Integer> wheelPercentItems) {
        this.wheelPercentItems = wheelPercentItems;
    }
}
