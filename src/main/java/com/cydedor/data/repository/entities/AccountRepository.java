package com.cydedor.data.repository.entities;

import com.cydedor.dto.mybets.MyBetSlipResponse;
import com.cydedor.dto.mybets.MyBetsHighlightsResponse;
import com.cydedor.dto.mybets.MyBetsRequest;

import com.cydedor.dto.account.SessionDurationResponse;
import com.cydedor.dto.account.SessionLimitResponse;
import com.cydedor.dto.DashboardTransactionsResponse;
import com.cydedor.data.repository.specifications.TransactionsCriteria;

import java.util.List;

/**
 * Both calls take the same request type, so one request can drive both the bet list and its
 * highlights.
 */
public interface AccountRepository {

    List<MyBetSlipResponse> myBets(MyBetsRequest myBetsRequest);

    MyBetsHighlightsResponse highlights(MyBetsRequest myBetsRequest);


    /** The session durations a user can choose as their session limit. */
    SessionDurationResponse getDefinedSessionLimits();

    /** Sets the current user's session limit to the given duration. */
    SessionLimitResponse saveSessionLimit(String sessionDuration);

    /** A page of the current user's transactions of the criteria's day (the v1/v2 account transactions screen). */
    DashboardTransactionsResponse getAccountTransactions(TransactionsCriteria criteria);
}
