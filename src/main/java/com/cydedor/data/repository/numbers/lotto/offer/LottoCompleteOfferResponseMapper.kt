/*
 * Converts a LottoCompleteOfferResponse into LottoCompleteOfferData. Each of the three lists is
 * handled separately: events whose lottoOffer is empty are dropped, and the rest are converted in
 * order. Each event, and each of its draws, is copied field by field, and nulls are replaced with
 * 0 or an empty string, so the resulting data holds no nullable values.
 */
package com.cydedor.data.repository.numbers.lotto.offer

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.numbers.lotto.offer.LottoCompleteOfferResponse
import com.cydedor.data.service.model.numbers.lotto.offer.LottoDrawResponse
import com.cydedor.data.service.model.numbers.lotto.offer.LottoEventResponse
import com.cydedor.data.support.MarketConfig

class LottoCompleteOfferResponseMapper(private val marketConfig: MarketConfig) :
    Mapper<LottoCompleteOfferResponse, LottoCompleteOfferData> {
    /**
     * Filtering runs before mapping, so emptiness is checked on the response's own draw list. For
     * example, a list with one event holding two draws and one holding none maps to a single event
     * with two draws. The relative order of kept events is unchanged.
     */
    override fun map(input: LottoCompleteOfferResponse): LottoCompleteOfferData {
        return LottoCompleteOfferData(
            priorityLottoOffer = input.priorityLottoOffer
                .filter { it.lottoOffer.isNotEmpty() }
                .map { toData(it) },
            offerNextNHours = input.offerNextNHours
                .filter { it.lottoOffer.isNotEmpty() }
                .map { toData(it) },
            completeOffer = input.completeOffer
                .filter { it.lottoOffer.isNotEmpty() }
                .map { toData(it) },
        )
    }

    private fun addGreekOpposite(lottoOffer: LottoCompleteOfferData): LottoCompleteOfferData {
        val priorityLottoOffer = lottoOffer.priorityLottoOffer
        if (priorityLottoOffer.isEmpty()) {
            return lottoOffer
        }
        val result = priorityLottoOffer.toMutableList()
        for (i in priorityLottoOffer.indices) {
            if (priorityLottoOffer[i].gameId == 26) {
                try {
                    val name = when (marketConfig.groupationId) {
                        3 -> "CONTRA KINO"
                        10, 13 -> "GREEK KENO CONTRA (20/80)"
                        else -> "KONTRA KINO"
                    }

                    val copy: LottoEventData = copyForOppositeGame(priorityLottoOffer[i], name)
                    val opposite = when (marketConfig.groupationId) {
                        3 -> {
                            copy.copy(gameName = "contra")
                        }
                        else -> {
                            copy.copy(gameName = "kontra")
                        }
                    }

                    result.add(
                        when (marketConfig.groupationId) {
                            1 -> result.size - 2
                            else -> result.size
                        },
                        opposite
                    )
                    break
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return lottoOffer.copy(priorityLottoOffer = result)
    }

    // The opposite game is identified by the negated game id.
    private fun copyForOppositeGame(
        lottoEvent: LottoEventData,
        name: String
    ): LottoEventData {

        val copy =
            lottoEvent.lottoOffer.map { it.copyForOpposite().copy(name = name) }
        return LottoEventData(
            gameId = -lottoEvent.gameId,
            gameName = name,
            lottoOffer = copy
        )
    }

    /**
     * Builds a new draw whose fields match this one except that gameId is negated, so 5 becomes
     * -5. Because it is declared inside the mapper, this extension can only be called where a
     * LottoCompleteOfferResponseMapper is the receiver in scope.
     */
    fun LottoDrawData.copyForOpposite() = LottoDrawData(
        eventId = eventId,
        gameId = -gameId,
        name = name,
        time = time,
        allowBetTimeBefore = allowBetTimeBefore,
        extraRoundCode = extraRoundCode
    )

    /**
     * A missing gameId becomes 0 and a missing gameName becomes an empty string. The draws are
     * converted one by one, in order, through the draw overload below.
     */
    private fun toData(lottoEventResponse: LottoEventResponse): LottoEventData {
        return LottoEventData(
            gameId = lottoEventResponse.gameId ?: 0,
            gameName = lottoEventResponse.gameName ?: "",
            lottoOffer = lottoEventResponse.lottoOffer.map { toData(it) }
        )
    }

    /**
     * Each nullable field gets a default. Ids, times and allowBetTimeBefore become 0, and name and
     * extraRoundCode become empty strings. As a result, later code sees 0 or an empty string
     * instead of null.
     */
    private fun toData(drawResponse: LottoDrawResponse): LottoDrawData {
        return LottoDrawData(
            eventId = drawResponse.eventId ?: 0,
            gameId = drawResponse.gameId ?: 0,
            name = drawResponse.name ?: "",
            time = drawResponse.time ?: 0,
            allowBetTimeBefore = drawResponse.allowBetTimeBefore ?: 0,
            extraRoundCode = drawResponse.extraRoundCode ?: ""
        )
    }
}
