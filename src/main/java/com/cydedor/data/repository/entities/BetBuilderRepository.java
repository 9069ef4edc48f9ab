package com.cydedor.data.repository.entities;

import com.cydedor.dto.bet_builder.BetBuilderRequestDTO;
import com.cydedor.dto.bet_builder.BetBuilderResponseDTO;

public interface BetBuilderRepository {

    /**
     * The request body is posted to the given url.
     */
    BetBuilderResponseDTO customBetRequest(String url, BetBuilderRequestDTO request);
}
