/*
 * Turns the service's combinations response into repository data by mapping each entry and the
 * favorite through one shared converter. Missing strings and a missing list become empty values,
 * but a missing favorite stays null, so callers must still handle that case.
 */
package com.cydedor.data.repository.numbers.common

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.numbers.common.NumbersCombinationResponse
import com.cydedor.data.service.model.numbers.common.NumbersCombinationsInfoResponse

class NumbersCombinationsResponseMapper : Mapper<NumbersCombinationsInfoResponse, NumbersCombinationsInfoData> {

    /**
     * A null gameType or sessionId becomes an empty string, and favoriteCombination is renamed to
     * isFavoriteCombination; all other fields are copied as they are.
     */
    private fun NumbersCombinationResponse.toData() =
        NumbersCombinationData(
            gameType = gameType ?: "",
            id = id,
            userId = userId,
            sessionId = sessionId ?: "",
            isFavoriteCombination = favoriteCombination,
            combination = combination,
            favoriteCombinationID = favoriteCombinationID
        )

    override fun map(input: NumbersCombinationsInfoResponse): NumbersCombinationsInfoData {
        return NumbersCombinationsInfoData(
            combinations = input.combinations?.map { it.toData() } ?: emptyList(),
            favoriteCombination = input.favoriteCombination?.toData(),
            status = input.status ?: "",
        )
    }
}
