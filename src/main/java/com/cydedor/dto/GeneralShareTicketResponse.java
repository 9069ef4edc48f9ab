/*
 * Carries a shared-ticket result read by Jackson: amount, min and max bonus, potential payment,
 * total odd, a status string, a tid and a nested ShareTicketResponse.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown properties are skipped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GeneralShareTicketResponse {
    /**
     * All numbers are primitives, so any the JSON omits stay 0 and cannot be told apart from a
     * zero that was sent.
     */
    private double amount;
    private double maxBonus;
    private double minBonus;
    private double potentialPayment;
    /**
     * The nested ticket is one of only two object fields, with status, and stays null when absent.
     */
    private ShareTicketResponse predefinedTicket;
    /**
     * status is free text rather than an enum, so this class accepts any value the sender puts
     * there.
     */
    private String status;
    private long tid;
    private double totalOdd;

    public double getAmount() {
        return this.amount;
    }

    public double getMaxBonus() {
        return this.maxBonus;
    }

    public double getMinBonus() {
        return this.minBonus;
    }

    public double getPotentialPayment() {
        return this.potentialPayment;
    }

    public ShareTicketResponse getPredefinedTicket() {
        return this.predefinedTicket;
    }

    public String getStatus() {
        return this.status;
    }

    public long getTid() {
        return this.tid;
    }

    public double getTotalOdd() {
        return this.totalOdd;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setMaxBonus(double maxBonus) {
        this.maxBonus = maxBonus;
    }

    public void setMinBonus(double minBonus) {
        this.minBonus = minBonus;
    }

    public void setPotentialPayment(double potentialPayment) {
        this.potentialPayment = potentialPayment;
    }

    public void setPredefinedTicket(ShareTicketResponse predefinedTicket) {
        this.predefinedTicket = predefinedTicket;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }

    public void setTotalOdd(double totalOdd) {
        this.totalOdd = totalOdd;
    }
}
