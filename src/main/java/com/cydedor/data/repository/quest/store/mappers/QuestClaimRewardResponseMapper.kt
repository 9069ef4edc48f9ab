/*
 * Turns a claim-reward response into repository data, keeping only its status.
 */
package com.cydedor.data.repository.quest.store.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.repository.quest.store.QuestClaimRewardData
import com.cydedor.data.service.model.quest.store.QuestClaimRewardResponse

class QuestClaimRewardResponseMapper :
    Mapper<QuestClaimRewardResponse, QuestClaimRewardData> {
    override fun map(input: QuestClaimRewardResponse): QuestClaimRewardData {
        // A null status becomes an empty string, so the data's status is never null.
        return QuestClaimRewardData(status = input.status ?: "")
    }
}
