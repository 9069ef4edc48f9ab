/*
 * Converts the parameters for marking a favorite number combination into the service request by
 * copying all seven fields unchanged.
 */
package com.cydedor.data.repository.numbers.common.favorites

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.numbers.common.SetNumberFavoriteCombinationRequest

class NumbersFavoriteCombinationRequestMapper : Mapper<SetNumbersFavoriteParams, SetNumberFavoriteCombinationRequest> {
    override fun map(input: SetNumbersFavoriteParams): SetNumberFavoriteCombinationRequest {
        // Arguments go by position, so their order must match the request constructor; reordering
        // either side could swap values of matching types.
        return SetNumberFavoriteCombinationRequest(
            input.gameType,
            input.id,
            input.userId,
            input.sessionId,
            input.isFavoriteCombination,
            input.combination,
            input.favoriteCombinationID,
        )
    }
}
