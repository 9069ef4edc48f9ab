/*
 * Contract a transactions screen implements so a presenter can push items of type T, pagination
 * data, loading and empty states, and re-authentication requests to it.
 */
package com.cydedor.common.screens.account;

import com.cydedor.models.transactions.Pagination;

import java.util.List;

public interface TransactionsView<T> {
    void displayTransactions(final List<T> transactions);

    void displayEmptyTransactions();

    void reAuthenticate();

    void showBottomPagination();

    void changePaginationData(Pagination pagination);

    void showLoader();

    void displayDaysWithTransactions(List<Integer> monthDays);
}
