/*
 * Serializable holder of active subscriptions as strings; if the field is missing, it decodes to
 * an empty list.
 */
package com.cydedor.data.service.model.inbox.subscription

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionsResponse(
    val activeSubscriptions: List<String> = emptyList()
)
