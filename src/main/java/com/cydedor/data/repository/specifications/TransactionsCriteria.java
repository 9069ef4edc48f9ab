/*
 * Parameters for a paged transactions query: a day, a page size and the current page, all set once
 * by the constructor.
 */
package com.cydedor.data.repository.specifications;

import java.util.Date;

public class TransactionsCriteria implements Criteria {

    /**
     * Kept as the Date object passed in, since final fixes only the reference.
     */
    private final Date day;
    private final int transactionsPerPage;
    private final int currentPage;


    public TransactionsCriteria(Date day, int transactionsPerPage, int currentPage) {
        this.day = day;

        this.transactionsPerPage = transactionsPerPage;
        this.currentPage = currentPage;
    }


    public int getCurrentPage() {
        return currentPage;
    }

    public Date getDay() {
        return day;
    }

    public int getTransactionsPerPage() {
        return transactionsPerPage;
    }


    /**
     * Returns null, and the day is read through getDay instead.
     */
    @Override
    public String getDate() {
        return null;
    }
}
