/*
 * Holds a balance snapshot bound by Jackson from camelCase keys that match its accessors, with
 * unknown keys skipped. Ten fields are doubles and two are strings. The accessors read and write
 * fields directly, without checks or rounding.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * No equals or hashCode is declared, so equality falls back to Object identity. Two instances read
 * from the same JSON are not equal and occupy separate HashSet entries.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserBalance {
    /**
     * The double fields take any JSON number. A missing key, or a JSON null under Jackson's
     * defaults, leaves 0.0, so a zero here cannot be told apart from an absent value.
     */
    private double bettingBalance;
    private double bettingReserved;
    private double bonusCompletePercentage;
    /**
     * Held as a double like the amounts; nothing in this class converts it to a date type.
     */
    private double bonusExpireDate;
    private double bonusValue;
    private double bonusWageringValue;
    private double casinoPlayableBonus;
    private double casinoTotal;
    private double casinoWithdrawable;
    /**
     * currencyCode and status are kept as raw strings and are not checked against any set of
     * values.
     */
    private String currencyCode;
    private double currentWageringValue;
    private String status;

    public double getBettingBalance() {
        return bettingBalance;
    }

    public double getBettingReserved() {
        return bettingReserved;
    }

    public double getBonusCompletePercentage() {
        return bonusCompletePercentage;
    }

    public double getBonusExpireDate() {
        return bonusExpireDate;
    }

    public double getBonusValue() {
        return bonusValue;
    }

    public double getBonusWageringValue() {
        return bonusWageringValue;
    }

    public double getCasinoPlayableBonus() {
        return casinoPlayableBonus;
    }

    public double getCasinoTotal() {
        return casinoTotal;
    }

    public double getCasinoWithdrawable() {
        return casinoWithdrawable;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public double getCurrentWageringValue() {
        return currentWageringValue;
    }

    public String getStatus() {
        return status;
    }

    public void setBettingBalance(double bettingBalance) {
        this.bettingBalance = bettingBalance;
    }

    public void setBettingReserved(double bettingReserved) {
        this.bettingReserved = bettingReserved;
    }

    public void setBonusCompletePercentage(double bonusCompletePercentage) {
        this.bonusCompletePercentage = bonusCompletePercentage;
    }

    public void setBonusExpireDate(double bonusExpireDate) {
        this.bonusExpireDate = bonusExpireDate;
    }

    public void setBonusValue(double bonusValue) {
        this.bonusValue = bonusValue;
    }

    public void setBonusWageringValue(double bonusWageringValue) {
        this.bonusWageringValue = bonusWageringValue;
    }

    public void setCasinoPlayableBonus(double casinoPlayableBonus) {
        this.casinoPlayableBonus = casinoPlayableBonus;
    }

    public void setCasinoTotal(double casinoTotal) {
        this.casinoTotal = casinoTotal;
    }

    public void setCasinoWithdrawable(double casinoWithdrawable) {
        this.casinoWithdrawable = casinoWithdrawable;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrentWageringValue(double currentWageringValue) {
        this.currentWageringValue = currentWageringValue;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
