/*
 * Serializable claim reply, where status defaults to null when the field is absent.
 */
package com.cydedor.data.service.model.quest.store

import kotlinx.serialization.Serializable

@Serializable
data class QuestClaimRewardResponse(
    val status: String? = null
)
