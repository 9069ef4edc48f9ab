package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.cydedor.models.adapters.MozzartDateObject;

/**
 * A voucher the user can pay a ticket with; its id goes on the ticket.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExternalVoucherDTO {

    /**
     * id is boxed and may be null, while amount reads as 0 when missing. Only expireTime has
     * NON_NULL, so a null id is still written.
     */
    private Long id;
    private double amount;
    /** When the voucher expires. */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private MozzartDateObject expireTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public MozzartDateObject getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(MozzartDateObject expireTime) {
        this.expireTime = expireTime;
    }
}
