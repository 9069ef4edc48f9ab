/*
 * Holds one lotto draw result decoded by kotlinx.serialization, where missing keys fall back to
 * null, false or an empty list of ball messages.
 */
package com.cydedor.data.service.model.numbers.lotto.results

import kotlinx.serialization.Serializable

/**
 * Non-nullable simulate and messages still reject an explicit JSON null unless the decoder coerces
 * input values.
 */
@Serializable
data class LottoResultsByGameResponse(
    val id: Int? = null,
    val gameId: Int? = null,
    val name: String? = null,
    val time: Long? = null,
    val extraRoundCode: String? = null,
    val drawnBalls: String? = null,
    val simulate: Boolean = false,
    val firstMessageDelay: Int? = null,
    val messages: List<LottoBallResponse> = emptyList(),
)
