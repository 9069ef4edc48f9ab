/*
 * Converts a service-layer Lucky6OfferResponse into the repository's Lucky6OfferData tree. map
 * walks each draw, and the private toData overloads, chosen at compile time by parameter type, go
 * down from a draw to its type, odds and games. From each game they go on to its subgames, and
 * from each subgame to its single number detail. Lists keep their order and length, so an empty
 * list in the response gives an empty list in the data. Field values are copied across without
 * being computed or checked.
 */
package com.cydedor.data.repository.numbers.lucky6.offer

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.numbers.lucky6.offer.Lucky6DrawResponse
import com.cydedor.data.service.model.numbers.lucky6.offer.Lucky6GameResponse
import com.cydedor.data.service.model.numbers.lucky6.offer.Lucky6NumberDetailResponse
import com.cydedor.data.service.model.numbers.lucky6.offer.Lucky6OddResponse
import com.cydedor.data.service.model.numbers.lucky6.offer.Lucky6OfferResponse
import com.cydedor.data.service.model.numbers.lucky6.offer.Lucky6SubgameResponse
import com.cydedor.data.service.model.numbers.lucky6.offer.Lucky6TypeResponse

class Lucky6OfferResponseMapper : Mapper<Lucky6OfferResponse, Lucky6OfferData> {

    override fun map(input: Lucky6OfferResponse): Lucky6OfferData =
        Lucky6OfferData(
            draws = input.draws.map { toData(it) },
        )

    /**
     * The draw type is the only optional nested object handled here: a null type stays null
     * instead of being mapped.
     */
    private fun toData(response: Lucky6DrawResponse) : Lucky6DrawData {
        return Lucky6DrawData(
            id = response.id,
            round = response.round,
            time = response.time,
            type = response.type?.let { toData(it) },
            status = response.status,
            odds = response.odds.map { toData(it) },
            games = response.games.map { toData(it) },
        )
    }

    /**
     * Copies the type fields one to one, with no conversion or range checks on the interval or
     * timing values.
     */
    private fun toData(response: Lucky6TypeResponse) : Lucky6TypeData {
        return Lucky6TypeData(
            id = response.id,
            enable = response.enable,
            code = response.code,
            dailyStart = response.dailyStart,
            dailyEnd = response.dailyEnd,
            days = response.days,
            intervalSec = response.intervalSec,
            payBeforeSec = response.payBeforeSec,
            active = response.active
        )
    }
    private fun toData(response: Lucky6OddResponse) : Lucky6OddData {
        return Lucky6OddData(
            id = response.id,
            value = response.value,
            ordinal = response.ordinal,
            gameId = response.gameId
        )
    }
    private fun toData(response: Lucky6GameResponse) : Lucky6GameData {
        return Lucky6GameData(
            id = response.id,
            name = response.name,
            description = response.description,
            drawId = response.drawId,
            specialOddValue = response.specialOddValue,
            subgames = response.subgames.map { toData(it) },
        )
    }
    /**
     * The response's winstatusId and winstatus are renamed to winStatusId and winStatus here, and
     * the number detail is converted by the last overload.
     */
    private fun toData(response: Lucky6SubgameResponse) : Lucky6SubgameData {
        return Lucky6SubgameData(
            id = response.id,
            name = response.name,
            description = response.description,
            number = toData(response.number),
            winStatusId = response.winstatusId,
            winStatus = response.winstatus,
            oddValue = response.oddValue
        )
    }
    private fun toData(response: Lucky6NumberDetailResponse) : Lucky6NumberDetailData {
        return Lucky6NumberDetailData(
            color = response.color,
            value = response.value
        )
    }
}
