/*
 * Turns the service's list of result rounds into Lucky6ResultsData, one round per response, in the
 * same order. Three private toData overloads, picked by argument type, walk down from round to
 * drawn ball to number, copying each field as it is.
 */
package com.cydedor.data.repository.numbers.lucky6.results

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.numbers.lucky6.results.Lucky6NumberResponse
import com.cydedor.data.service.model.numbers.lucky6.results.Lucky6ResultPartResponse
import com.cydedor.data.service.model.numbers.lucky6.results.Lucky6ResultRoundResponse

class Lucky6ResultsResponseMapper : Mapper<List<Lucky6ResultRoundResponse>, Lucky6ResultsData> {
    override fun map(input: List<Lucky6ResultRoundResponse>): Lucky6ResultsData {
        return Lucky6ResultsData(
            results = input.map {
                toData(it)
            }
        )
    }

    private fun toData(roundResponse: Lucky6ResultRoundResponse) =
        Lucky6ResultRoundData(
            round = roundResponse.round,
            time = roundResponse.time,
            drawnBalls = roundResponse.drawnBalls.map {
                // This resolves to the part overload, since each drawn ball is a
                // Lucky6ResultPartResponse.
                toData(it)
            }
        )

    private fun toData(partResponse: Lucky6ResultPartResponse) =
        Lucky6ResultPartData(
            id = partResponse.id,
            drawId = partResponse.drawId,
            ordinal = partResponse.ordinal,
            number = partResponse.number?.let { toData(partResponse.number)} ?: Lucky6NumberData(),
            partResponse.bonusType
        )

    private fun toData(numberResponse: Lucky6NumberResponse) =
        Lucky6NumberData(
            color = numberResponse.color,
            value = numberResponse.value,
            ordinal = numberResponse.ordinal,
            bonusType = numberResponse.bonusType
        )

}
