package com.cydedor.dto.payments;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The tax a customer wallet transfer of a given amount would bear.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerWalletTaxPreviewResponse {

    /**
     * status and message are free text.
     */
    private String status;
    private String message;
    /**
     * All figures are primitives, so a missing one reads as 0, not null. Each is taken as sent;
     * nothing here derives taxAmount or netAmount from the others. Sums of doubles round in
     * binary: 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double gross;
    private double deductible;
    private double taxRate;
    private double taxAmount;
    private double netAmount;

    public double getDeductible() {
        return deductible;
    }

    public double getGross() {
        return gross;
    }

    public String getMessage() {
        return message;
    }

    public double getNetAmount() {
        return netAmount;
    }

    public String getStatus() {
        return status;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public double getTaxRate() {
        return taxRate;
    }

    public void setDeductible(double deductible) {
        this.deductible = deductible;
    }

    public void setGross(double gross) {
        this.gross = gross;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNetAmount(double netAmount) {
        this.netAmount = netAmount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTaxRate(double taxRate) {
        this.taxRate = taxRate;
    }
}
