/*
 * Builds the visibility service request from its params by passing the player id across unchanged,
 * so a default id of 0 is sent as 0.
 */
package com.cydedor.data.repository.freetoplay.visibility

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.freetoplay.gamevisibility.FTPVisibilityRequest

class FTPVisibilityRequestMapper : Mapper<FTPVisibilityParams, FTPVisibilityRequest> {
    override fun map(input: FTPVisibilityParams): FTPVisibilityRequest {
        return FTPVisibilityRequest(
                playerId = input.playerId
        )
    }
}
