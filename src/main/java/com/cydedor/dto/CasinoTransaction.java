/*
 * Jackson-bound record of one casino transaction: real and bonus amounts, resulting balances, game
 * and platform identifiers, status and a timestamp. equals and hashCode look at only thirteen of
 * the fields. Two instances that differ just in currency, id, statusName, errorName, incomeAction,
 * descriptionRes or the combined real-plus-released totals therefore still count as equal. This
 * matters when instances are kept in sets or used as map keys.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.adapters.MozzartDateObject;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CasinoTransaction {

    @Getter
    @Setter
    private double amountPlayableBonus;

    @Getter
    @Setter
    private double amountReal;

    @Getter
    @Setter
    private double amountRealAndAmountReleasedBonus;

    @Getter
    @Setter
    private double amountReleasedBonus;

    @Getter
    @Setter
    private double balancePlayableBonus;

    @Getter
    @Setter
    private double balanceReal;

    @Getter
    @Setter
    private double balanceRealAndBalanceReleasedBonus;

    @Getter
    @Setter
    private double balanceReleasedBonus;

    @Getter
    @Setter
    private String currency;

    @Getter
    @Setter
    private MozzartDateObject dateTime;

    @Getter
    @Setter
    private int descriptionRes;

    @Getter
    @Setter
    private String errorName;

    @Getter
    @Setter
    private String gameId;

    @Getter
    @Setter
    private String gameTranId;

    /**
     * Separate from transactionId, and only the latter takes part in equality and hashing.
     */
    @Getter
    @Setter
    private long id;

    @Getter
    @Setter
    private String incomeAction;

    @Getter
    @Setter
    private String platformCode;

    @Getter
    @Setter
    private String platformTranId;

    @Getter
    @Setter
    private String statusName;

    @Getter
    @Setter
    private String tranType;

    @Getter
    @Setter
    private long transactionId;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes rather than using instanceof, so a subclass instance never equals
        // a plain CasinoTransaction.
        if (o == null || getClass() != o.getClass()) return false;

        CasinoTransaction that = (CasinoTransaction) o;

        // Double.compare, unlike ==, treats NaN as equal to itself and tells 0.0 from -0.0. This
        // matches the doubleToLongBits hashing below.
        if (Double.compare(that.amountPlayableBonus, amountPlayableBonus) != 0) return false;
        if (Double.compare(that.amountReal, amountReal) != 0) return false;
        if (Double.compare(that.amountReleasedBonus, amountReleasedBonus) != 0) return false;
        if (transactionId != that.transactionId) return false;
        if (Double.compare(that.balancePlayableBonus, balancePlayableBonus) != 0) return false;
        if (Double.compare(that.balanceReleasedBonus, balanceReleasedBonus) != 0) return false;
        if (Double.compare(that.balanceReal, balanceReal) != 0) return false;
        // Null-safe comparisons: two nulls match, but null against a value does not. dateTime
        // relies on its own class's equals.
        if (gameId != null ? !gameId.equals(that.gameId) : that.gameId != null) return false;
        if (dateTime != null ? !dateTime.equals(that.dateTime) : that.dateTime != null) return false;
        if (gameTranId != null ? !gameTranId.equals(that.gameTranId) : that.gameTranId != null) return false;
        if (tranType != null ? !tranType.equals(that.tranType) : that.tranType != null) return false;
        if (platformCode != null ? !platformCode.equals(that.platformCode) : that.platformCode != null) return false;
        return platformTranId != null ? platformTranId.equals(that.platformTranId) : that.platformTranId == null;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Uses the same thirteen fields as equals, so equal objects get equal hashes. The order
        // differs from equals, but only the set of fields matters for that contract.
        result = gameId != null ? gameId.hashCode() : 0;
        result = 31 * result + (dateTime != null ? dateTime.hashCode() : 0);
        // Each double is folded into an int by XORing the high and low halves of its bit pattern.
        // For example, 1.0 has bits 0x3FF0000000000000; XOR with itself shifted right by 32, then
        // keeping the low 32 bits, gives 0x3FF00000.
        temp = Double.doubleToLongBits(amountPlayableBonus);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (gameTranId != null ? gameTranId.hashCode() : 0);
        temp = Double.doubleToLongBits(amountReal);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(amountReleasedBonus);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        // The long transactionId is folded the same way, with no bit conversion needed.
        result = 31 * result + (int) (transactionId ^ (transactionId >>> 32));
        result = 31 * result + (tranType != null ? tranType.hashCode() : 0);
        temp = Double.doubleToLongBits(balancePlayableBonus);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(balanceReleasedBonus);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (platformCode != null ? platformCode.hashCode() : 0);
        temp = Double.doubleToLongBits(balanceReal);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (platformTranId != null ? platformTranId.hashCode() : 0);
        return result;
    }
}
