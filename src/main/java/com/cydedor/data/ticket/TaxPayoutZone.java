/*
 * One entry of a payout tax zone table: the base amount, its percentage as text and the resulting
 * tax. With no explicit property names, Jackson binds the fields through the getter and setter
 * names, and unknown keys are skipped.
 */
package com.cydedor.data.ticket;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxPayoutZone {
    private double base;
    private String percent;
    private double tax;

    public double getBase() {
        return base;
    }

    public String getPercent() {
        return percent;
    }

    public double getTax() {
        return tax;
    }

    public void setBase(double base) {
        this.base = base;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    @Override
    public String toString() {
        // Wraps numeric values in quotes too, purely for display.
        return "TaxPayoutZone{" +
                "base='" + base + '\'' +
                ", tax='" + tax + '\'' +
                ", percent='" + percent + '\'' +
                '}';
    }
}
