/*
 * Converts a service response for one game's results into repository data, replacing each null
 * scalar with 0, 0L or an empty string so callers get non-null values. map builds the game-level
 * object and converts each ball message through toData. The response's message order is kept.
 */
package com.cydedor.data.repository.numbers.lotto.results

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.numbers.lotto.results.LottoBallResponse
import com.cydedor.data.service.model.numbers.lotto.results.LottoResultsByGameResponse

class LottoResultsByGameResponseMapper : Mapper<LottoResultsByGameResponse, LottoResultsByGameData> {
    /**
     * Converts one ball message; a missing number becomes 0, so a 0 here can mean either an absent
     * field or an actual zero.
     */
    private fun toData(response: LottoBallResponse): LottoBallData {
        return LottoBallData(
            messageNumber = response.messageNumber ?: 0,
            ball = response.ball ?: 0,
            smallestBall = response.smallestBall ?: 0,
            highestBall = response.highestBall ?: 0,
            oddBallsCount = response.oddBallsCount ?: 0,
            evenBallsCount = response.evenBallsCount ?: 0,
            sumOfAllBalls = response.sumOfAllBalls ?: 0,
            sumOfSmallestThreeBalls = response.sumOfSmallestThreeBalls ?: 0,
            sumOfHighestThreeBalls = response.sumOfHighestThreeBalls ?: 0,
            sumOfSmallestFiveBalls = response.sumOfSmallestFiveBalls ?: 0,
            sumOfHighestFiveBalls = response.sumOfHighestFiveBalls ?: 0,
            nextMessageDelay = response.nextMessageDelay ?: 0
        )
    }

    override fun map(input: LottoResultsByGameResponse): LottoResultsByGameData {
        // Game-level fields with no value fall back to LottoResultsByGameData's own defaults, so
        // mapped and default-constructed objects agree on them.
        return LottoResultsByGameData(
            id = input.id ?: 0,
            gameId = input.gameId ?: 0,
            name = input.name ?: "",
            time = input.time ?: 0L,
            extraRoundCode = input.extraRoundCode ?: "",
            drawnBalls = input.drawnBalls ?: "",
            simulate = input.simulate,
            firstMessageDelay = input.firstMessageDelay ?: 0,
            messages = input.messages.map {
                // Each message is mapped on its own; an empty message list yields an empty
                // messages list, and order is preserved.
                toData(it)
            }
        )
    }
}
