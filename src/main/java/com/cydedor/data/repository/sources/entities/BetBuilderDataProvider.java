/*
 * Posts bet builder requests through ExternalApiWrapper and returns the response DTO.
 * customBetRequest adds no user or session fields, so the request goes out exactly as the caller
 * built it.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.dto.bet_builder.BetBuilderRequestDTO;
import com.cydedor.dto.bet_builder.BetBuilderResponseDTO;

import javax.inject.Inject;

public class BetBuilderDataProvider {

    private final UserDataProvider userDataProvider;

    private final ExternalApiWrapper externalApiWrapper;

    @Inject
    public BetBuilderDataProvider(UserDataProvider userDataProvider, ExternalApiWrapper externalApiWrapper) {
        this.userDataProvider = userDataProvider;
        this.externalApiWrapper = externalApiWrapper;
    }

    /**
     * The url is passed through as is; the request is posted to it.
     */
    public BetBuilderResponseDTO customBetRequest(String url, BetBuilderRequestDTO request) {
        return externalApiWrapper.customBetRequest(url, request);
    }
}
