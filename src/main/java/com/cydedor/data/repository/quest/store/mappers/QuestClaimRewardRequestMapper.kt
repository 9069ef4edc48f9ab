/*
 * Builds a claim-reward request from the claim parameters. The URL and session key go on the
 * request itself, while quest, reward and level are grouped into a nested payload.
 */
package com.cydedor.data.repository.quest.store.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.repository.quest.store.QuestClaimRewardParams
import com.cydedor.data.service.model.quest.store.QuestClaimRewardPayload
import com.cydedor.data.service.model.quest.store.QuestClaimRewardRequest

class QuestClaimRewardRequestMapper :
    Mapper<QuestClaimRewardParams, QuestClaimRewardRequest> {

    override fun map(input: QuestClaimRewardParams): QuestClaimRewardRequest {
        return QuestClaimRewardRequest(
            url = input.url,
            omegaSessionKey = input.omegaSessionKey,
            payload = input.toPayload()
        )
    }

    /**
     * This is an extension on the params, so the payload takes only the three claim fields and
     * leaves out the URL and key.
     */
    private fun QuestClaimRewardParams.toPayload(): QuestClaimRewardPayload {
        return QuestClaimRewardPayload(
            questUUID = questUUID,
            rewardUUID = rewardUUID,
            currentLevel = currentLevel
        )
    }
}
