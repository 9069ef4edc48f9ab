/*
 * Holds match ids and subgame ids to subscribe to; both default to empty.
 */
package com.cydedor.common_data.network.livebet

data class MatchSubgameSubscription(val matches: List<Long> = emptyList(), val subgames: List<Long> = emptyList())
