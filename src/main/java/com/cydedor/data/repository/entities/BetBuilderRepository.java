package com.cydedor.data.repository.entities;

import com.cydedor.dto.bet_builder.BetBuilderRequestDTO;
import com.cydedor.dto.bet_builder.BetBuilderResponseDTO;

public interface BetBuilderRepository {

    /**
     * matchId goes separately from the request body, so the request itself need not carry the
     * match.
     */
    BetBuilderResponseDTO customBetRequest(String matchId, BetBuilderRequestDTO request);
}
