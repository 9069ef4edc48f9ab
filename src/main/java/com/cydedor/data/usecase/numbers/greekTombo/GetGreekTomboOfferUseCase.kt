/*
 * Builds a fixed Greek Tombo offer request and hands it to the repository, returning its Result
 * unchanged. The game id and round count are constants in this file. The URL and language id are
 * read from the injected market configuration inside execute, so each call uses whatever values
 * the config holds at that moment.
 */
package com.cydedor.data.usecase.numbers.greekTombo

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.numbers.greekTombo.GreekTomboRepositoryInterface
import com.cydedor.data.repository.numbers.greekTombo.offer.GreekTomboOfferData
import com.cydedor.data.repository.numbers.greekTombo.offer.GreekTomboOfferParams
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Public top-level constant sent as gameId with every offer request, so other code can reference
 * the same id.
 */
const val GREEK_TOMBO_GAME_ID = 26
const val GREEK_TOMBO_NUMBER_OF_ROUNDS = 20

@Singleton
class GetGreekTomboOfferUseCase @Inject constructor(
    private val repository: GreekTomboRepositoryInterface,
    val marketConfig: MarketConfig
) : ParameterlessUseCase<List<GreekTomboOfferData>> {
    /**
     * Takes no input because every request field is either a constant or comes from marketConfig.
     */
    override suspend fun execute(): Result<List<GreekTomboOfferData>, UIError> {
        // No error mapping happens here, so the repository's success data or UIError reaches the
        // caller as is.
        return repository.getGreekTomboOffer(
            GreekTomboOfferParams(
                gameId = GREEK_TOMBO_GAME_ID,
                numberOfRounds = GREEK_TOMBO_NUMBER_OF_ROUNDS,
                url = "${marketConfig.lottoBaseUrl}/lotto-offer-by-game",
                languageId = marketConfig.languageId
            )
        )
    }
}
