/*
 * Passes account and bet history calls straight to ExternalApiWrapper and returns its results
 * unchanged: reading and saving session limits, bet highlights and the bet slip list. It keeps no
 * state of its own beyond the wrapper, so any validation, error handling or caching happens in the
 * wrapper.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.dto.account.SessionDurationResponse;
import com.cydedor.dto.account.SessionLimitRequest;
import com.cydedor.dto.account.SessionLimitResponse;
import com.cydedor.dto.mybets.MyBetSlipResponse;
import com.cydedor.dto.mybets.MyBetsHighlightsResponse;
import com.cydedor.dto.mybets.MyBetsRequest;

import java.util.List;

import javax.inject.Inject;

public class AccountDataProvider {

    private final ExternalApiWrapper externalApiWrapper;

    @Inject
    public AccountDataProvider(ExternalApiWrapper externalApiWrapper) {
        this.externalApiWrapper = externalApiWrapper;
    }

    public SessionDurationResponse getDefinedSessionLimits(){
        return externalApiWrapper.getDefinedSessionLimits();
    }

    /**
     * The JWT and request go out as given; unlike the bonus provider, this class adds no user or
     * session data to them.
     */
    public MyBetsHighlightsResponse highlights(String jwt, MyBetsRequest request) {
        return externalApiWrapper.highlights(jwt, request);
    }

    public List<MyBetSlipResponse> myBets(String jwt, MyBetsRequest request) {
        return externalApiWrapper.myBets(jwt, request);
    }

    public SessionLimitResponse saveSessionLimit(SessionLimitRequest sessionTimeRequest) {
        return externalApiWrapper.saveSessionLimit(sessionTimeRequest);
    }

}
