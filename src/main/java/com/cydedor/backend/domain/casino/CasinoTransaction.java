package com.cydedor.backend.domain.casino;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * A transfer between the betting account and the casino wallet; times are epoch milliseconds as text.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CasinoTransaction {
    /**
     * Amount and times stay text as received, so equals compares spelling: "5.0" and "5.00" are
     * different amounts.
     */
    private String amount;
    private String currencyName;
    /**
     * Epoch milliseconds as text; parse before comparing, since text order matches numeric order
     * only at equal length ("999" sorts after "1000").
     */
    private String creationTime;
    private String typeName;
    private String statusName;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * Equal only to an instance of exactly this class with all five fields equal; null fields
     * match null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CasinoTransaction that = (CasinoTransaction) o;
        return Objects.equals(amount, that.amount) && Objects.equals(currencyName, that.currencyName) && Objects.equals(creationTime, that.creationTime) && Objects.equals(typeName, that.typeName) && Objects.equals(statusName, that.statusName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(amount, currencyName, creationTime, typeName, statusName);
    }

    @Override
    public String toString() {
        return "CasinoTransaction{"
                + "amount=" + amount
                + ", currencyName=" + currencyName
                + ", creationTime=" + creationTime
                + ", typeName=" + typeName
                + ", statusName=" + statusName
                + "}";
    }
}
