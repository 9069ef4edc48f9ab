/*
 * Bundles the target url and omegaSessionKey with the serializable claim payload.
 */
package com.cydedor.data.service.model.quest.store

import kotlinx.serialization.Serializable

@Serializable
data class QuestClaimRewardRequest(
    val url: String,
    val omegaSessionKey: String,
    val payload: QuestClaimRewardPayload
)
