package com.cydedor.backend.domain.interchange.user.intesa;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * The state of a card payment.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class IntesaPaymentTransactionResponse {
    /**
     * A null transaction is dropped from the JSON by NON_NULL. A reply without one reads back with
     * this field null.
     */
    private IntesaTransaction transaction;

    public IntesaTransaction getTransaction() {
        return transaction;
    }

    public void setTransaction(IntesaTransaction transaction) {
        this.transaction = transaction;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IntesaPaymentTransactionResponse that = (IntesaPaymentTransactionResponse) o;
        // This delegates to IntesaTransaction.equals, so all five of its fields must match.
        return Objects.equals(transaction, that.transaction);
    }

    @Override
    public int hashCode() {
        return Objects.hash(transaction);
    }

    @Override
    public String toString() {
        return "IntesaPaymentTransactionResponse{"
                + "transaction=" + transaction
                + "}";
    }
}
