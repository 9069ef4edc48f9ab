/*
 * Describes one bet limit as read from JSON: the amount, its period and status as strings, and
 * created, valid-from and valid-to timestamps held in the project's date-object type. Only
 * accessors are defined, so equality is by identity, and unknown properties are ignored.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.adapters.MozzartDateObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BetLimitResponse {
    private MozzartDateObject createdTime;
    /**
     * A primitive double, so a limit missing from the JSON reads as 0.0 and cannot be told apart
     * from an explicit zero.
     */
    private double limitAmount;
    private String limitPeriod;
    private String limitStatus;
    private MozzartDateObject validFrom;
    private MozzartDateObject validTo;

    public BetLimitResponse() {
    }

    public MozzartDateObject getCreatedTime() {
        return createdTime;
    }

    public double getLimitAmount() {
        return limitAmount;
    }

    public String getLimitPeriod() {
        return limitPeriod;
    }

    public String getLimitStatus() {
        return limitStatus;
    }

    public MozzartDateObject getValidFrom() {
        return validFrom;
    }

    public MozzartDateObject getValidTo() {
        return validTo;
    }

    public void setCreatedTime(MozzartDateObject createdTime) {
        this.createdTime = createdTime;
    }

    public void setLimitAmount(double limitAmount) {
        this.limitAmount = limitAmount;
    }

    public void setLimitPeriod(String limitPeriod) {
        this.limitPeriod = limitPeriod;
    }

    public void setLimitStatus(String limitStatus) {
        this.limitStatus = limitStatus;
    }

    public void setValidFrom(MozzartDateObject validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(MozzartDateObject validTo) {
        this.validTo = validTo;
    }
}
