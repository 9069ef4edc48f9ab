package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.database.entities.CasinoTransactionSqlProvider;
import com.cydedor.data.database.entities.TransactionSqlProvider;
import com.cydedor.data.repository.sources.DataSourceLayer;
import com.cydedor.data.repository.sources.DefaultSourceStrategy;
import com.cydedor.data.repository.specifications.TransactionsCriteria;
import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.dto.DashboardTransactionsResponse;
import com.cydedor.dto.CasinoTransaction;
import com.cydedor.dto.CasinoTransactionsRequest;
import com.cydedor.dto.Transaction;
import com.cydedor.models.user.User;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Keeps account and casino transactions in two SQLite stores and routes casino transaction reads
 * through sourceStrategy, like TicketsDataProvider does for tickets. A casino transaction window
 * covers the 24 hours before the given date.
 */
public class TransactionsDataProvider {

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms. The window is a fixed span of elapsed time, not a
     * calendar day.
     */
    private static final long ONE_DAY_MILLISECONDS = 24L * 60 * 60 * 1000;

    private final ExternalApiWrapper externalApiWrapper;
    private final TransactionSqlProvider transactionSqlProvider;
    private final CasinoTransactionSqlProvider casinoTransactionSqlProvider;
    private final DefaultSourceStrategy sourceStrategy;
    private final UserDataProvider userDataProvider;

    @Inject
    public TransactionsDataProvider(ExternalApiWrapper externalApiWrapper,
                                    TransactionSqlProvider transactionSqlProvider,
                                    CasinoTransactionSqlProvider casinoTransactionSqlProvider,
                                    DefaultSourceStrategy sourceStrategy,
                                    UserDataProvider userDataProvider) {
        this.externalApiWrapper = externalApiWrapper;
        this.transactionSqlProvider = transactionSqlProvider;
        this.casinoTransactionSqlProvider = casinoTransactionSqlProvider;
        this.sourceStrategy = sourceStrategy;
        this.userDataProvider = userDataProvider;
    }

    /**
     * A page of the current user's transactions of the criteria's day, straight from the API
     * (the account transactions pages of the v1/v2 screens).
     */
    public DashboardTransactionsResponse getAccountTransactions(TransactionsCriteria criteria) {
        // Needs a stored current user, whose session token and user id go with the request.
        User user = userDataProvider.getCurrentUser();
        return externalApiWrapper.getAccountTransactions(criteria.getDay(), criteria.getTransactionsPerPage(),
                criteria.getCurrentPage(), user.getSessionToken(), user.getUserId());
    }

    /**
     * Clears both stores together, account and casino rows alike.
     */
    public void clearDatabase() {
        transactionSqlProvider.clear();
        casinoTransactionSqlProvider.clear();
    }

    /**
     * All casino transactions of the day before date, straight from the API.
     */
    public List<CasinoTransaction> getCasinoTransactions(Date date) {
        // Always goes to the API, bypassing sourceStrategy, and stores nothing.
        return externalApiWrapper.getCasinoTransactions(createRequest(date));
    }

    /**
     * pending selects the pending transactions instead of all of them. With cache set, the API
     * result is stored and the caller gets the stored rows for the date, so a DATABASE read later
     * returns the same data.
     */
    public List<CasinoTransaction> getCasinoTransactions(Date date, boolean pending, boolean cache) {
        // With API and cache set, the API case has no break and falls into the DATABASE case. The
        // freshly saved rows are then read back.
        switch (sourceStrategy.useDataLayer()) {
            case API:
                List<CasinoTransaction> transactions = pending
                        ? getPendingCasinoTransactions(date)
                        : getCasinoTransactions(date);
                if (!cache) {
                    return transactions;
                }
                saveCasinoTransactions(transactions);
            // Reached directly, and through the fall-through from the cached API branch.
            case DATABASE:
                return casinoTransactionSqlProvider.getTransactionsForDate(date);
        }
        // Reached only for a layer that neither case handles.
        return null;
    }

    public List<CasinoTransaction> getPendingCasinoTransactions(Date date) {
        return externalApiWrapper.getPendingCasinoTransactions(createRequest(date));
    }

    public boolean hasTransactionsForDate(Date date) {
        // True when either store has rows for the date.
        return transactionSqlProvider.hasDataForDate(date) || casinoTransactionSqlProvider.hasDataForDate(date);
    }

    public void saveCasinoTransactions(List<CasinoTransaction> casinoTransactions) {
        // A null list is ignored. An empty list still goes to sync as an empty array.
        if (casinoTransactions != null) {
            casinoTransactionSqlProvider.sync(casinoTransactions.toArray(new CasinoTransaction[0]));
        }
    }

    /**
     * A null list is ignored, as with casino transactions.
     */
    public void saveTransactions(List<Transaction> transactions) {
        if (transactions != null) {
            transactionSqlProvider.sync(transactions.toArray(new Transaction[0]));
        }
    }

    /**
     * Passing false clears the forced layer with null and leaves the choice to the strategy.
     */
    public void setForcedNetworkStrategry(boolean val) {
        // true forces API reads for every later call that goes through sourceStrategy.
        sourceStrategy.setLayer(val ? DataSourceLayer.API : null);
    }

    private CasinoTransactionsRequest createRequest(Date date) {
        User user = userDataProvider.getCurrentUser();
        CasinoTransactionsRequest request = new CasinoTransactionsRequest();
        request.setSessionId(user.getSessionToken());
        request.setUserId(user.getUserId());
        // Both times go as epoch milliseconds in text. Example: a date at 86,400,000 gives end
        // "86400000" and start "0".
        long end = date.getTime();
        request.setEndTime(String.valueOf(end));
        request.setStartTime(String.valueOf(end - ONE_DAY_MILLISECONDS));
        return request;
    }
}
