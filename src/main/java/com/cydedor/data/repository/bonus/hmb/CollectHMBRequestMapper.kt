/*
 * Converts repository-level CollectHMBParams into the service-layer CollectHMBRequest by copying
 * each field across one-to-one, with no defaults or checks.
 */
package com.cydedor.data.repository.bonus.hmb

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.bonus.hmb.CollectHMBRequest

class CollectHMBRequestMapper : Mapper<CollectHMBParams, CollectHMBRequest> {
    /**
     * Null session fields pass through unchanged. A field added to the params is dropped unless it
     * is also copied here.
     */
    override fun map(input: CollectHMBParams): CollectHMBRequest =
        CollectHMBRequest(
            userId = input.userId,
            sessionId = input.sessionId,
            extendedSession = input.extendedSession,
            bonusType = input.bonusType,
            bonusId = input.bonusId,
            bettingAmount = input.bettingAmount,
            casinoAmount = input.casinoAmount,
        )
}
