/*
 * Serializable model of one lotto draw; every field is nullable with a null default, so a missing
 * key leaves that field null.
 */
package com.cydedor.data.service.model.numbers.lotto.offer

import kotlinx.serialization.Serializable

@Serializable
data class LottoDrawResponse(
    val eventId: Long? = null,
    val gameId: Int? = null,
    val name: String? = null,
    val time: Long? = null,
    val allowBetTimeBefore: Int? = null,
    val extraRoundCode: String? = null,
)
