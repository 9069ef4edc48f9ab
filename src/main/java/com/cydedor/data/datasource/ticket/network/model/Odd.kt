/*
 * Models one ticket odd from the network, tied to an optional game and sub-game.
 */
package com.cydedor.data.datasource.ticket.network.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding succeeds even when any key is absent.
 */
@Serializable
data class Odd(
    var game: Game? = null,
    var subGame: SubGame? = null,
    var value: Double = 0.00,
    var odd: Double = 0.00,
    var originalOdd: Double = 0.00,
    var specialOddValue: String?=null,
    var status:String?=null,
    var bettingGameId: Long? =null,
    var bettingSubGameId: Long? =null
)
