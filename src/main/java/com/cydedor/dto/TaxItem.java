package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One payout tax step: from {@code amount} (net) upwards the tax is {@code taxPercent}; {@code bruto}
 * is the gross amount that corresponds to {@code amount}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxItem {
    private double taxPercent;
    private double amount;
    private double bruto;

    /**
     * Jackson needs this no-argument constructor, because declaring the three-argument one removes
     * the implicit default.
     */
    public TaxItem() {
    }

    /**
     * Arguments run in field order: percent, net amount, gross amount.
     */
    public TaxItem(double taxPercent, double amount, double bruto) {
        this.taxPercent = taxPercent;
        this.amount = amount;
        this.bruto = bruto;
    }

    public double getTaxPercent() {
        return taxPercent;
    }

    public double getAmount() {
        return amount;
    }

    public double getBruto() {
        return bruto;
    }

    public void setTaxPercent(double taxPercent) {
        this.taxPercent = taxPercent;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBruto(double bruto) {
        this.bruto = bruto;
    }
}
