/*
 * Serializable description of an additional game; every field defaults to null so missing keys
 * still decode, and single handicap entries may be null.
 */
package com.cydedor.data.service.model.numbers.lotto.aditionalgame

import kotlinx.serialization.Serializable

@Serializable
data class LottoAdditionalGameResponse(
    val name: String? = null,
    val type: String? = null,
    val numBalls: Int? = null,
    val minMax: Int? = null,
    val handicaps: List<HandicapResponse?>? = null,
    val handicapValues: List<String>? = null
)
