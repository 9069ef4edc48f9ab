/*
 * Builds the game-info service request from repository parameters: the language goes at the top
 * level, and only the player id is wrapped in the payload.
 */
package com.cydedor.data.repository.freetoplay.gameinfo.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.repository.freetoplay.gameinfo.FTPGameInfoParams
import com.cydedor.data.service.model.freetoplay.gameinfo.GetFTPGameInfoPayload
import com.cydedor.data.service.model.freetoplay.gameinfo.GetFTPGameInfoRequest

class FTPGameInfoRequestMapper : Mapper<FTPGameInfoParams, GetFTPGameInfoRequest> {
    override fun map(input: FTPGameInfoParams): GetFTPGameInfoRequest {
        return GetFTPGameInfoRequest(
            language = input.language,
            payload = GetFTPGameInfoPayload(input.playerId)
        )
    }
}
