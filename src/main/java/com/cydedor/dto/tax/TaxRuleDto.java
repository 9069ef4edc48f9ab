package com.cydedor.dto.tax;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One payout tax rule of the market. amount is the payout threshold the rule applies from; the
 * ticket split counts how many whole thresholds a win reaches. Callers read the field directly.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxRuleDto {

    /**
     * Public field bound by Jackson directly; an absent amount reads as 0.0.
     */
    public double amount;
}
