package com.cydedor.dto.payments;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One amount the user may pay in through OktoCash, by its id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OktoCashAmountDTO {

    /**
     * The id picks the amount. Both are primitives and read as 0 when absent.
     */
    private long id;
    private double amount;

    public double getAmount() {
        return amount;
    }

    public long getId() {
        return id;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setId(long id) {
        this.id = id;
    }
}
