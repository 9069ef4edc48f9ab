/*
 * Request inputs with defaults for every field; an empty priorityGames list makes the request
 * mapper use its fallback game ids.
 */
package com.cydedor.data.repository.numbers.lotto.offer

data class LottoCompleteOfferParams(
    val languageId: Int = 0,
    val countryId: Int = 0,
    val priorityGames: List<Int> = listOf(),
    val cutoffHours: Int = 0,
    val url: String = ""
)
