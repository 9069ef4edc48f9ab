/*
 * Builds the service request for fetching the current free-to-play state, nesting player and game
 * identifiers in a payload while language sits on the request itself.
 */
package com.cydedor.data.repository.freetoplay.currentstate.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.repository.freetoplay.currentstate.CurrentFTPStateParams
import com.cydedor.data.service.model.freetoplay.currentstate.GetCurrentFTPStatePayload
import com.cydedor.data.service.model.freetoplay.currentstate.GetCurrentFTPStateRequest

class CurrentFTPStateRequestMapper : Mapper<CurrentFTPStateParams, GetCurrentFTPStateRequest> {
    override fun map(input: CurrentFTPStateParams): GetCurrentFTPStateRequest {
        // Values pass through unchanged; no defaults or validation are applied here.
        return GetCurrentFTPStateRequest(
            payload = GetCurrentFTPStatePayload(
                playerId = input.playerId,
                gameId = input.gameId
            ),
            language = input.language
        )
    }
}
