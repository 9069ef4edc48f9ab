/*
 * Forwards a custom bet-builder request, at a URL the caller chooses, to BetBuilderDataProvider
 * and returns its response unchanged. It adds no checks, no user data and no caching.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.BetBuilderRepository;
import com.cydedor.data.repository.sources.entities.BetBuilderDataProvider;
import com.cydedor.dto.bet_builder.BetBuilderRequestDTO;
import com.cydedor.dto.bet_builder.BetBuilderResponseDTO;

public class BetBuilderRepositoryImpl implements BetBuilderRepository {

    private final BetBuilderDataProvider betBuilderDataProvider;

    public BetBuilderRepositoryImpl(BetBuilderDataProvider betBuilderDataProvider) {
        this.betBuilderDataProvider = betBuilderDataProvider;
    }

    @Override
    public BetBuilderResponseDTO customBetRequest(String url, BetBuilderRequestDTO body) {
        return betBuilderDataProvider.customBetRequest(url, body);
    }
}
