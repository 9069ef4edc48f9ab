/*
 * Jackson-mapped wrapper that holds a list of transaction records under the JSON key
 * "transactions"; the class-level NON_NULL setting drops that key from written JSON whenever the
 * list is null.
 */
package com.cydedor.backend.domain.interchange.user;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class SkrillTransactionResponse {

    @JsonProperty("transactions")
    public List<SkrillTransaction> transactions = null;

    @JsonProperty("transactions")
    public List<SkrillTransaction> getTransactions() {
        return transactions;
    }

    @JsonProperty("transactions")
    public void setTransactions(List<SkrillTransaction> transactions) {
        this.transactions = transactions;
    }
}
