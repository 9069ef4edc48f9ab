/*
 * Only languageCode and sessionId must be given; sportIds, odds and lcMemberId default to null,
 * fullMatches to an empty list, and clientType to ANDROID.
 */
package com.cydedor.common_data.network.livebet

data class PushSubscription(
    val sportIds: List<Long>? = null,
    val lcMemberId: String? = null,
    val matchSubgame: MatchSubgameSubscription = MatchSubgameSubscription(),
    val fullMatches: List<Long> = emptyList(),
    val odds: List<Long>? = null,
    val languageCode: String,
    val sessionId: String,
    val clientType: String = "ANDROID"
)
