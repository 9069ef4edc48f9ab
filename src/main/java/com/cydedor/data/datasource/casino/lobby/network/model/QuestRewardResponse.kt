/*
 * Holds a quest reward decoded by kotlinx.serialization; a missing amount or currency decodes as
 * null.
 */
package com.cydedor.data.datasource.casino.lobby.network.model

import kotlinx.serialization.Serializable

@Serializable
data class QuestRewardResponse(
    val amount: Double? = null,
    val currency: String? = null
)
