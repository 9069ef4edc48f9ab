/*
 * Receives the payin tax breakdown as a JSON-bound bean, mapping each field by its explicit
 * property name and skipping unknown keys. Here base and percent are kept as text, while netoPayin
 * and taxPayin are numbers. VirtualTicketCalculationRule copies taxPayin into the result's
 * payinTax.
 */
package com.cydedor.data.ticket;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxPayinExplanation {

    @JsonProperty("base")
    private String base;

    @JsonProperty("baseLabel")
    private String baseLabel;

    @JsonProperty("netoPayin")
    private double netoPayin;

    @JsonProperty("percent")
    private String percent;

    @JsonProperty("taxPayin")
    private double taxPayin;

    public String getBase() {
        return base;
    }

    public String getBaseLabel() {
        return baseLabel;
    }

    public double getNetoPayin() {
        return netoPayin;
    }

    public String getPercent() {
        return percent;
    }

    /**
     * Reads 0 when the JSON omits taxPayin, because the field is a primitive double.
     */
    public double getTaxPayin() {
        return taxPayin;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public void setBaseLabel(String baseLabel) {
        this.baseLabel = baseLabel;
    }

    public void setNetoPayin(double netoPayin) {
        this.netoPayin = netoPayin;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setTaxPayin(double taxPayin) {
        this.taxPayin = taxPayin;
    }
}
