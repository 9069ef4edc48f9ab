/*
 * Receives the payout tax breakdown as a JSON-bound bean, skipping unknown keys. Unlike the payin
 * form, base is numeric here. Per-zone details sit in taxZones, and LiveTicketCalculationRule uses
 * getTaxPayment as the ticket's payout tax.
 */
package com.cydedor.data.ticket;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.LinkedHashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxPayoutExplanation {

    @JsonProperty("base")
    private double base;

    @JsonProperty("baseLabel")
    private String baseLabel;

    @JsonProperty("netoPayment")
    private double netoPayment;

    @JsonProperty("percent")
    private String percent;

    @JsonProperty("taxPayment")
    private double taxPayment;

    private LinkedHashMap<String, TaxPayoutZone> taxZones = new LinkedHashMap<>();

    public double getBase() {
        return base;
    }

    public String getBaseLabel() {
        return baseLabel;
    }

    public double getNetoPayment() {
        return netoPayment;
    }

    public String getPercent() {
        return percent;
    }

    public double getTaxPayment() {
        return taxPayment;
    }

    public LinkedHashMap<String, TaxPayoutZone> getTaxZones() {
        return taxZones;
    }

    public void setBase(double base) {
        this.base = base;
    }

    public void setBaseLabel(String baseLabel) {
        this.baseLabel = baseLabel;
    }

    public void setNetoPayment(double netoPayment) {
        this.netoPayment = netoPayment;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setTaxPayment(double taxPayment) {
        this.taxPayment = taxPayment;
    }

    public void setTaxZones(LinkedHashMap<String, TaxPayoutZone> taxZones) {
        this.taxZones = taxZones;
    }
}
