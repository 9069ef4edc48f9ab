/*
 * Carries socket parameters for sport results; every field defaults to null.
 */
package com.cydedor.data.usecase.sport.results.model

data class SportResultsSocketParams(
    val pushTopic: SocketPushTopicParams? = null,
    val sessionId: String? = null,
    val lcMemberId: String? = null,
    val sportIds: List<Long>? = null
)
