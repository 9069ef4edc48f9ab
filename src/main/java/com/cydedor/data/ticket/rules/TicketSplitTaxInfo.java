/*
 * Mutable value holder that pairs a split number with its tax amount and a tax percent kept as
 * text. It offers getters, setters and a debug string.
 */
package com.cydedor.data.ticket.rules;

public class TicketSplitTaxInfo {

    private int splitNumber;
    private double taxAmount;
    /**
     * Stored as a String, so any formatting of the percent is done by whoever builds the object.
     */
    private String taxPercent;

    public TicketSplitTaxInfo(int splitNumber, double taxAmount, String taxPercent) {
        this.splitNumber = splitNumber;
        this.taxAmount = taxAmount;
        this.taxPercent = taxPercent;
    }

    public int getSplitNumber() {
        return splitNumber;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public String getTaxPercent() {
        return taxPercent;
    }

    public void setSplitNumber(int splitNumber) {
        this.splitNumber = splitNumber;
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTaxPercent(String taxPercent) {
        this.taxPercent = taxPercent;
    }

    /**
     * Only the percent is quoted in the output.
     */
    @Override
    public String toString() {
        return "TicketSplitTaxInfo{" +
                "splitNumber=" + splitNumber +
                ", taxAmount=" + taxAmount +
                ", taxPercent='" + taxPercent + '\'' +
                '}';
    }
}
