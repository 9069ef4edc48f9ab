package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.AccountRepository;
import com.cydedor.data.repository.sources.entities.AccountDataProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;
import com.cydedor.dto.mybets.MyBetSlipResponse;
import com.cydedor.dto.mybets.MyBetsHighlightsResponse;
import com.cydedor.dto.mybets.MyBetsRequest;
import com.cydedor.models.user.User;

import java.util.List;

public class AccountRepositoryImpl implements AccountRepository {

    private final AccountDataProvider accountDataProvider;
    private final UserDataProvider userDataProvider;

    public AccountRepositoryImpl(AccountDataProvider accountDataProvider, UserDataProvider userDataProvider) {
        this.accountDataProvider = accountDataProvider;
        this.userDataProvider = userDataProvider;
    }

    @Override
    public MyBetsHighlightsResponse highlights(MyBetsRequest body) {
        User user = userDataProvider.getCurrentUser();
        // Long.valueOf throws if the loyalty card id cannot be parsed as a long, for example when
        // it is empty.
        body.setLcMemberId(Long.valueOf(user.getLoyaltyCardId()));
        return accountDataProvider.highlights(user.getJwt(), body);
    }

    @Override
    public List<MyBetSlipResponse> myBets(MyBetsRequest body) {
        User user = userDataProvider.getCurrentUser();
        // Same stamping as highlights: the request object passed in is changed in place.
        body.setLcMemberId(Long.valueOf(user.getLoyaltyCardId()));
        return accountDataProvider.myBets(user.getJwt(), body);
    }
}
