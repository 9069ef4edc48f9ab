/*
 * Describes one transfer for JSON: an amount, a currency held as a Long, and an ExtTxKey written
 * as its own nested JSON object under extTxKey. NON_NULL omits unset fields, and output follows
 * the order amount, currency, extTxKey.
 */
package com.cydedor.backend.domain.casino;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "amount",
        "currency",
        "extTxKey"
})
public class TransferRequest {
    // A Double amount carries binary floating-point rounding, e.g. 0.1 is held only approximately.
    @JsonProperty("amount")
    private Double amount;
    @JsonProperty("currency")
    private Long currency;
    @JsonProperty("extTxKey")
    private ExtTxKey extTxKey;

    @JsonProperty("amount")
    public Double getAmount() {
        return amount;
    }

    @JsonProperty("amount")
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    @JsonProperty("currency")
    public Long getCurrency() {
        return currency;
    }

    @JsonProperty("currency")
    public void setCurrency(Long currency) {
        this.currency = currency;
    }

    @JsonProperty("extTxKey")
    public ExtTxKey getExtTxKey() {
        return extTxKey;
    }

    @JsonProperty("extTxKey")
    public void setExtTxKey(ExtTxKey extTxKey) {
        this.extTxKey = extTxKey;
    }

    // The nested key appears through ExtTxKey's own toString.
    @Override
    public String toString() {
        return "TransferRequest{" +
                "amount=" + amount +
                ", currency=" + currency +
                ", extTxKey=" + extTxKey +
                '}';
    }
}
