/*
 * Turns LottoCompleteOfferParams into a LottoCompleteOfferRequest. The url is set on the request
 * itself, and the language, country, cutoff hours and priority games go into its payload. Each
 * priority game id becomes a ranked entry that asks for a fixed number of rounds. A built-in id
 * list is used when the caller gives none.
 */
package com.cydedor.data.repository.numbers.lotto.offer

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.numbers.lotto.offer.LottoCompleteOfferRequest
import com.cydedor.data.service.model.numbers.lotto.offer.LottoOfferRequestPayload
import com.cydedor.data.service.model.numbers.lotto.offer.LottoPriorityGameRequest

class LottoCompleteOfferRequestMapper :
    Mapper<LottoCompleteOfferParams, LottoCompleteOfferRequest> {
    override fun map(input: LottoCompleteOfferParams): LottoCompleteOfferRequest {
        return LottoCompleteOfferRequest(url = input.url, payload = toRequest(input))
    }

    private fun toRequest(params: LottoCompleteOfferParams): LottoOfferRequestPayload {
        return LottoOfferRequestPayload(
            languageId = params.languageId,
            countryId = params.countryId,
            priorityGames = createPriorityGames(params.priorityGames),
            cutoffHours = params.cutoffHours
        )
    }

    private fun toRequest(priorityGame: LottoPriorityGameParams): LottoPriorityGameRequest {
        return LottoPriorityGameRequest(
            gameId = priorityGame.gameId,
            numberOfRounds = priorityGame.numberOfRounds,
            priority = priorityGame.priority
        )
    }

    private fun createPriorityGames(defaultPriorityGames: List<Int>): List<LottoPriorityGameRequest> {
        // An empty list falls back to the fixed ids, so the payload never carries an empty
        // priority list.
        val priorityGames = if (defaultPriorityGames.isEmpty()) {
            listOf(26, 86, 58, 89, 88, 90, 91, 93, 94)
        } else {
            defaultPriorityGames
        }
        // Priority follows list order and starts at 1. For example, ids [7, 3] give (7, 20 rounds,
        // priority 1) and (3, 20 rounds, priority 2). Every game gets the same 20 rounds.
        return priorityGames.mapIndexed { index, gameId ->
            LottoPriorityGameRequest(
                gameId = gameId,
                numberOfRounds = 20,
                priority = index + 1
            )
        }
    }
}
