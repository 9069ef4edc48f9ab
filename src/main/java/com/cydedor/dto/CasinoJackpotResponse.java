package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * A casino jackpot: its name, amount and currency.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CasinoJackpotResponse {
    private String name;
    /**
     * A Double, null when absent and then omitted; currentValue is a primitive and is always
     * written, as 0 when unset.
     */
    private Double amount;
    private String currency;
    private ResponseInfo responseInfo;
    /** The jackpot's amount now, as the casino lobby's ticker shows it. */
    private double currentValue;
    /** Its level: "DIAMOND", "PLATINUM", "GOLD", "SILVER" or "BRONZE". */
    private String jackpotLevel;

    public double getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(double currentValue) {
        this.currentValue = currentValue;
    }

    public String getJackpotLevel() {
        return jackpotLevel;
    }

    public void setJackpotLevel(String jackpotLevel) {
        this.jackpotLevel = jackpotLevel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setResponseInfo(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CasinoJackpotResponse that = (CasinoJackpotResponse) o;
        // currentValue and jackpotLevel take no part, so two jackpots differing only in those are
        // equal.
        return Objects.equals(name, that.name) && Objects.equals(amount, that.amount) && Objects.equals(currency, that.currency) && Objects.equals(responseInfo, that.responseInfo);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals; the ticker value and level are left out here too.
        return Objects.hash(name, amount, currency, responseInfo);
    }

    @Override
    public String toString() {
        // Also leaves out currentValue and jackpotLevel.
        return "CasinoJackpotResponse{"
                + "name=" + name
                + ", amount=" + amount
                + ", currency=" + currency
                + ", responseInfo=" + responseInfo
                + "}";
    }
}
