/*
 * Turns status-change params into a request that keeps the jwt beside a payload of game, player,
 * action and reward values. The url is not copied, so it must reach the request some other way.
 */
package com.cydedor.data.repository.freetoplay.changestatus.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.repository.freetoplay.changestatus.ChangeFTPStatusParams
import com.cydedor.data.service.model.freetoplay.changestatus.ChangeFTPStatusRequest
import com.cydedor.data.service.model.freetoplay.changestatus.ChangeFTPStatusRequestPayload

class ChangeFTPStatusRequestMapper : Mapper<ChangeFTPStatusParams, ChangeFTPStatusRequest> {

    override fun map(input: ChangeFTPStatusParams): ChangeFTPStatusRequest {
        val jwt = input.jwt
        val playerId = input.playerId
        val gameId = input.gameId
        val action = input.action
        val rewardId = input.rewardId

        // Nullable playerId and rewardId pass through unchanged, so a null stays null in the
        // payload.
        val payload = ChangeFTPStatusRequestPayload(
            gameId = gameId,
            playerId = playerId,
            action = action,
            rewardId = rewardId
        )

        return ChangeFTPStatusRequest(
            jwt = jwt,
            payload = payload
        )
    }
}
