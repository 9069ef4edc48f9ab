/*
 * Builds the socket subscription request from use-case socket params, converting the push topic
 * enum and grouping sport ids, member id and session id into a nested subscription object.
 */
package com.cydedor.data.repository.sport.results.mapper

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.sport.results.network.model.SportResultsSocketRequest
import com.cydedor.data.service.socket.SocketPushSubscriptionRequest
import com.cydedor.data.service.socket.SocketPushTopic
import com.cydedor.data.usecase.sport.results.model.SocketPushTopicParams
import com.cydedor.data.usecase.sport.results.model.SportResultsSocketParams

class SportResultsSocketInputMapper : Mapper<SportResultsSocketParams, SportResultsSocketRequest> {

    /**
     * A null topic, or any value not listed, maps to a null push topic; the else branch keeps this
     * compiling when SocketPushTopicParams gains values.
     */
    private fun toPushTopic(pushTopic: SocketPushTopicParams?): SocketPushTopic? {
        return when(pushTopic) {
            SocketPushTopicParams.TOPIC_TO_ALL -> SocketPushTopic.TOPIC_TO_ALL
            SocketPushTopicParams.QUEUE_TO_USER -> SocketPushTopic.QUEUE_TO_USER
            else -> { null }
        }
    }

    override fun map(input: SportResultsSocketParams): SportResultsSocketRequest {
        return SportResultsSocketRequest(
            pushTopic = toPushTopic(input.pushTopic),
            pushSubscription = SocketPushSubscriptionRequest(
                sportIds = input.sportIds,
                lcMemberId = input.lcMemberId,
                sessionId = input.sessionId
            )
        )
    }

}
