/*
 * Carries the language, game and row-limit integers of a lotto results request;
 * kotlinx.serialization uses the property names as keys.
 */
package com.cydedor.data.service.model.numbers.lotto.results

import kotlinx.serialization.Serializable

@Serializable
data class LottoResultsByGameRequest(
    val languageId: Int, val gameId: Int, val rowLimit: Int
)
