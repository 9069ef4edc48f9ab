/*
 * Serializable request body carrying a required player id and an optional channel, which is null
 * when not given.
 */
package com.cydedor.data.service.model.inbox.subscription

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionBodyRequest(
    val playerId: Long,
    val channel: String? = null
)
