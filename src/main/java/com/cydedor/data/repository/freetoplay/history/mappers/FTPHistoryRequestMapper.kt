/*
 * Builds the outgoing free-to-play history request from repository parameters, putting the player,
 * game and paging values into a nested payload while the language code stays on the request
 * itself.
 */
package com.cydedor.data.repository.freetoplay.history.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.repository.freetoplay.history.FTPHistoryParams
import com.cydedor.data.service.model.freetoplay.history.FTPHistoryPayload
import com.cydedor.data.service.model.freetoplay.history.FTPHistoryRequest

class FTPHistoryRequestMapper : Mapper<FTPHistoryParams, FTPHistoryRequest> {
    override fun map(input: FTPHistoryParams): FTPHistoryRequest {
        // Every field is copied as given, so no paging defaults or range checks are applied at
        // this point.
        return FTPHistoryRequest(
            payload = FTPHistoryPayload(
                playerId = input.playerId,
                gameId = input.gameId,
                pageNumber = input.pageNumber,
                pageSize = input.pageSize
            ),
            languageCode = input.languageCode
        )
    }
}
