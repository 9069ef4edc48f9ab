/*
 * Holds a player's subscription token and id; the channel is optional and defaults to null.
 */
package com.cydedor.data.repository.inbox.query

data class SubscriptionRequest(val token: String, val playerId: Long, val channel: String? = null)
