/*
 * Carries one bonus entry for a member as read from JSON: wagering progress amounts, expiry and
 * wheel settings. Equality and hashing cover only the member id, bonus id, expiry and the four
 * double amounts. The wheel fields and the status are left out, so two entries that differ only
 * there compare equal. Status starts as PENDING and the wheel list as an empty list, so a payload
 * that omits them still yields those values.
 */
package com.cydedor.dto.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ActiveBonusResponse {

    private long lcMemberId;
    private long bonusId;
    private long expireDate;
    private double bonusValue;
    private double currentWageringValue;
    private double wageringValue;
    private double completePercentage;
    private boolean wheelOption;
    private String playerBonusWheelType;
    private boolean wheelBonus;
    /**
     * Starts empty rather than null, so a caller can iterate it when the payload has no items;
     * passing null to the setter replaces it.
     */
    private ArrayList<Integer> wheelPercentItems = new ArrayList<>();
    /**
     * Kept until setStatus is called or the JSON carries a status property.
     */
    private String status = "PENDING";

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        // object must be ActiveBonusResponse at this point
        ActiveBonusResponse test = (ActiveBonusResponse) obj;
        // Doubles go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which
        // agrees with the doubleToLongBits hashing below.
        return lcMemberId == test.lcMemberId &&
                bonusId == test.bonusId &&
                expireDate == test.expireDate &&
                Double.compare(test.bonusValue, bonusValue) == 0 &&
                Double.compare(test.currentWageringValue, currentWageringValue) == 0 &&
                Double.compare(test.wageringValue, wageringValue) == 0 &&
                Double.compare(test.completePercentage, completePercentage) == 0;
    }

    public long getBonusId() {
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

    public long getExpireDate() {
        return expireDate;
    }

    public long getLcMemberId() {
        return lcMemberId;
    }

    public String getPlayerBonusWheelType() {
        return playerBonusWheelType;
    }

    public String getStatus() {
        return status;
    }

    public double getWageringValue() {
        return wageringValue;
    }

    /**
     * Jackson treats this get-prefixed boolean getter as the wheelBonus property, the same as an
     * is-prefixed one.
     */
    public boolean getWheelBonus() {
        return this.wheelBonus;
    }

    /**
     * Returns the stored list itself, so changes a caller makes through it show up in this object.
     */
    public ArrayList<Integer> getWheelPercentItems() {
        return wheelPercentItems;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XORing its high and low 32 bits, then fields are
        // combined by multiplying by 31. For example, lcMemberId 1 with every other field 0 gives
        // 31^6 = 887503681, since 0 and 0.0 both fold to 0.
        int result = (int) (lcMemberId ^ (lcMemberId >>> 32));
        result = 31 * result + (int) (bonusId ^ (bonusId >>> 32));
        result = 31 * result + (int) (expireDate ^ (expireDate >>> 32));
        // Doubles are hashed through their bit patterns, so values that Double.compare treats as
        // equal also hash alike.
        long temp = Double.doubleToLongBits(bonusValue);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(currentWageringValue);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(wageringValue);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(completePercentage);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    public boolean isWheelOption() {
        return wheelOption;
    }

    public void setBonusId(long bonusId) {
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

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public void setLcMemberId(long lcMemberId) {
        this.lcMemberId = lcMemberId;
    }

    public void setPlayerBonusWheelType(String playerBonusWheelType) {
        this.playerBonusWheelType = playerBonusWheelType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWageringValue(double wageringValue) {
        this.wageringValue = wageringValue;
    }

    public void setWheelBonus(boolean wheelBonus) {
        this.wheelBonus = wheelBonus;
    }

    public void setWheelOption(boolean wheelOption) {
        this.wheelOption = wheelOption;
    }

    public void setWheelPercentItems(ArrayList<Integer> wheelPercentItems) {
        this.wheelPercentItems = wheelPercentItems;
    }

    @Override
    public String toString() {
        // Prints only the fields that take part in equality; the wheel settings and status do not
        // appear.
        return "ActiveBonusResponse{" +
                "lcMemberId=" + lcMemberId +
                ", bonusId=" + bonusId +
                ", expireDate=" + expireDate +
                ", bonusValue=" + bonusValue +
                ", currentWageringValue=" + currentWageringValue +
                ", wageringValue=" + wageringValue +
                ", completePercentage=" + completePercentage +
                '}';
    }
}
