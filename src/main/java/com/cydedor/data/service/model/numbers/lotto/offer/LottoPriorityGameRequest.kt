/*
 * Holds a game id, round count and priority in mutable properties that kotlinx serialization can
 * encode.
 */
package com.cydedor.data.service.model.numbers.lotto.offer

import kotlinx.serialization.Serializable

@Serializable
data class LottoPriorityGameRequest(
    var gameId: Int,
    var numberOfRounds: Int,
    var priority: Int
)
