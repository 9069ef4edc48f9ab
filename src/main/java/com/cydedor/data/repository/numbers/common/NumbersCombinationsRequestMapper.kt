/*
 * Copies each field of NumbersCombinationsParams unchanged into a NumbersCombinationsRequest with
 * nothing renamed or converted, so the two types must keep matching field names and types.
 */
package com.cydedor.data.repository.numbers.common

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.numbers.common.NumbersCombinationsRequest

class NumbersCombinationsRequestMapper : Mapper<NumbersCombinationsParams, NumbersCombinationsRequest> {
    override fun map(input: NumbersCombinationsParams): NumbersCombinationsRequest {
        return NumbersCombinationsRequest(
            gameType = input.gameType,
            combinationToSave = input.combinationToSave,
            combinationToDeleteID = input.combinationToDeleteID,
            sessionId = input.sessionId,
            userId = input.userId
        )
    }
}
