package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.dto.bet_builder.BetBuilderRequestDTO;
import com.cydedor.dto.bet_builder.BetBuilderResponseDTO;

import javax.inject.Inject;

/**
 * Forwards bet builder requests to the external API; the injected UserDataProvider is held but
 * never read here.
 */
public class BetBuilderDataProvider {

    private final UserDataProvider userDataProvider;

    private final ExternalApiWrapper externalApiWrapper;

    @Inject
    public BetBuilderDataProvider(UserDataProvider userDataProvider, ExternalApiWrapper externalApiWrapper) {
        this.userDataProvider = userDataProvider;
        this.externalApiWrapper = externalApiWrapper;
    }

    /**
     * sportIds is a single string passed through as is; its format is set by the caller and the
     * API.
     */
    public BetBuilderResponseDTO customBetRequest(String sportIds, BetBuilderRequestDTO request) {
        return externalApiWrapper.customBetRequest(sportIds, request);
    }
}
