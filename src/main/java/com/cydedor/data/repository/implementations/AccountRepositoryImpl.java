/*
 * Serves account data (bet history, bet highlights, session limits and, in one constructor form,
 * transactions) by passing requests to data providers. For the bet and session-limit calls it
 * first reads the current user from UserDataProvider. It then copies that user's identifiers into
 * the request, so callers don't supply them.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.AccountRepository;
import com.cydedor.data.repository.sources.entities.AccountDataProvider;
import com.cydedor.data.repository.sources.entities.TransactionsDataProvider;
import com.cydedor.data.repository.specifications.TransactionsCriteria;
import com.cydedor.dto.DashboardTransactionsResponse;
import com.cydedor.data.repository.sources.entities.UserDataProvider;
import com.cydedor.dto.account.SessionDurationResponse;
import com.cydedor.dto.account.SessionLimitRequest;
import com.cydedor.dto.account.SessionLimitResponse;
import com.cydedor.dto.mybets.MyBetSlipResponse;
import com.cydedor.dto.mybets.MyBetsHighlightsResponse;
import com.cydedor.dto.mybets.MyBetsRequest;
import com.cydedor.models.user.User;

import java.util.List;

public class AccountRepositoryImpl implements AccountRepository {

    private final AccountDataProvider accountDataProvider;
    private final UserDataProvider userDataProvider;
    /** Only the v1 commons module's form gives it (the account transactions pages). */
    private TransactionsDataProvider transactionsDataProvider;

    public AccountRepositoryImpl(AccountDataProvider accountDataProvider, UserDataProvider userDataProvider) {
        this.accountDataProvider = accountDataProvider;
        this.userDataProvider = userDataProvider;
    }

    /** The v1 commons module's form (CommonRepositoryModule). */
    public AccountRepositoryImpl(TransactionsDataProvider transactionsDataProvider,
                                 AccountDataProvider accountDataProvider, UserDataProvider userDataProvider) {
        // Chains to the two-argument constructor so both forms set the shared providers the same
        // way. The transactions provider is the only field added here.
        this(accountDataProvider, userDataProvider);
        this.transactionsDataProvider = transactionsDataProvider;
    }

    @Override
    public DashboardTransactionsResponse getAccountTransactions(TransactionsCriteria criteria) {
        // Fails with a clear IllegalStateException, instead of a NullPointerException, when the
        // instance came from the two-argument constructor.
        if (transactionsDataProvider == null) {
            throw new IllegalStateException("No transactions provider: built without one");
        }
        return transactionsDataProvider.getAccountTransactions(criteria);
    }

    @Override
    public MyBetsHighlightsResponse highlights(MyBetsRequest body) {
        User user = userDataProvider.getCurrentUser();
        // Overwrites any member id in the caller's body with the current user's loyalty card id.
        // The body is changed in place, so the caller sees the new value after the call returns.
        body.setLcMemberId(Long.valueOf(user.getLoyaltyCardId()));
        return accountDataProvider.highlights(user.getJwt(), body);
    }

    @Override
    public List<MyBetSlipResponse> myBets(MyBetsRequest body) {
        User user = userDataProvider.getCurrentUser();
        body.setLcMemberId(Long.valueOf(user.getLoyaltyCardId()));
        // As in highlights, the caller's body is modified before sending, and the current user's
        // JWT travels alongside it.
        return accountDataProvider.myBets(user.getJwt(), body);
    }

    @Override
    public SessionDurationResponse getDefinedSessionLimits() {
        return accountDataProvider.getDefinedSessionLimits();
    }

    @Override
    public SessionLimitResponse saveSessionLimit(String sessionDuration) {
        User user = userDataProvider.getCurrentUser();
        // The user id and session token come from the current user. Only the duration comes from
        // the caller.
        SessionLimitRequest request = new SessionLimitRequest();
        request.setUserId(user.getUserId());
        request.setSessionId(user.getSessionToken());
        request.setSessionDuration(sessionDuration);
        return accountDataProvider.saveSessionLimit(request);
    }
}
