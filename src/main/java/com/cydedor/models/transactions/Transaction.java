package com.cydedor.models.transactions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Calendar;

/**
 * A transaction the user may ask to cancel: its amount and currency.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Transaction {

    private double amount;
    private String currency;
    /**
     * Calendar is mutable and getTime returns this same instance, so a caller that changes it
     * changes this transaction.
     */
    private Calendar time;
    /**
     * type and slipType stay free text; nothing here parses slipType into SlipType.
     */
    private String type;
    private String slipType;
    private String typeWithMoneyDetails;
    /**
     * Unlike type, the direction is an enum, so an unknown value in the JSON fails deserialization
     * unless the mapper is set to accept it.
     */
    private IncomeOutcomeFlag flag;
    private double balanceAfter;
    /**
     * false when the JSON leaves it out.
     */
    private boolean canBeCanceled;
    private String ticketId;
    private String withdrawalCode;

    public double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Calendar getTime() {
        return time;
    }

    public void setTime(Calendar time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSlipType() {
        return slipType;
    }

    public void setSlipType(String slipType) {
        this.slipType = slipType;
    }

    public String getTypeWithMoneyDetails() {
        return typeWithMoneyDetails;
    }

    public void setTypeWithMoneyDetails(String typeWithMoneyDetails) {
        this.typeWithMoneyDetails = typeWithMoneyDetails;
    }

    public IncomeOutcomeFlag getFlag() {
        return flag;
    }

    public void setFlag(IncomeOutcomeFlag flag) {
        this.flag = flag;
    }

    public double getBalanceAfter() {
        return balanceAfter;
    }

    public void setBalanceAfter(double balanceAfter) {
        this.balanceAfter = balanceAfter;
    }

    /**
     * Named get rather than is, but Jackson still sees the property as canBeCanceled.
     */
    public boolean getCanBeCanceled() {
        return canBeCanceled;
    }

    public void setCanBeCanceled(boolean canBeCanceled) {
        this.canBeCanceled = canBeCanceled;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getWithdrawalCode() {
        return withdrawalCode;
    }

    public void setWithdrawalCode(String withdrawalCode) {
        this.withdrawalCode = withdrawalCode;
    }
}
