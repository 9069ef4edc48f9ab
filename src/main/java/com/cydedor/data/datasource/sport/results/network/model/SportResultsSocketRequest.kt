/*
 * Holds an optional socket push topic and subscription request for sport results, both defaulting
 * to null.
 */
package com.cydedor.data.datasource.sport.results.network.model

import com.cydedor.data.service.socket.SocketPushSubscriptionRequest
import com.cydedor.data.service.socket.SocketPushTopic

data class SportResultsSocketRequest(
    val pushTopic: SocketPushTopic? = null,
    val pushSubscription: SocketPushSubscriptionRequest? = null
)
