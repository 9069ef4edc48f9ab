package com.cydedor.dto;

import com.cydedor.models.transactions.Pagination;
import com.cydedor.models.transactions.Status;
import com.cydedor.models.transactions.Transaction;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A page of the user's transactions of a month, with the days of the month that have transactions.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DashboardTransactionsResponse {
    /**
     * Either value is null when the answer leaves it out, and NON_NULL then omits it on writing.
     */
    private Status status;
    private Pagination pagination;
    /**
     * Both lists start empty, so an answer without them yields empty lists, which are written as
     * [] since NON_NULL keeps empty lists. An explicit JSON null still reaches the setter and
     * leaves null.
     */
    private List<Integer> daysInMonthWithTransactions = new ArrayList<>();
    private List<Transaction> transactions = new ArrayList<>();

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public List<Integer> getDaysInMonthWithTransactions() {
        return daysInMonthWithTransactions;
    }

    public void setDaysInMonthWithTransactions(List<Integer> daysInMonthWithTransactions) {
        this.daysInMonthWithTransactions = daysInMonthWithTransactions;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<Transaction> transactions) {
        this.transactions = transactions;
    }

    /**
     * Lists are compared element by element in order, so the same transactions in another order
     * make two responses unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DashboardTransactionsResponse that = (DashboardTransactionsResponse) o;
        return Objects.equals(status, that.status) && Objects.equals(pagination, that.pagination) && Objects.equals(daysInMonthWithTransactions, that.daysInMonthWithTransactions) && Objects.equals(transactions, that.transactions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, pagination, daysInMonthWithTransactions, transactions);
    }

    @Override
    public String toString() {
        return "DashboardTransactionsResponse{"
                + "status=" + status
                + ", pagination=" + pagination
                + ", daysInMonthWithTransactions=" + daysInMonthWithTransactions
                + ", transactions=" + transactions
                + "}";
    }
}
