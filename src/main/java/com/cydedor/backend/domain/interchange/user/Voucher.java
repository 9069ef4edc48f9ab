package com.cydedor.backend.domain.interchange.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.Objects;

/**
 * A voucher of the user that a ticket can be paid with.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Voucher implements Serializable {
    private Long id;
    /**
     * A binary Double, so summing voucher amounts can pick up rounding error: 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private Double amount;
    private Long expireTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * All three fields must match, so the same id with a different amount or expiry is a different
     * voucher.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Voucher that = (Voucher) o;
        return Objects.equals(id, that.id) && Objects.equals(amount, that.amount) && Objects.equals(expireTime, that.expireTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, amount, expireTime);
    }

    @Override
    public String toString() {
        return "Voucher{"
                + "id=" + id
                + ", amount=" + amount
                + ", expireTime=" + expireTime
                + "}";
    }
}
