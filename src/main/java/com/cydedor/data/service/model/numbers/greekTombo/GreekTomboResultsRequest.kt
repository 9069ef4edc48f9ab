/*
 * Serializable data holder for a language id, game id and row limit.
 */
package com.cydedor.data.service.model.numbers.greekTombo

import kotlinx.serialization.Serializable

@Serializable
 data class GreekTomboResultsRequest(
    val languageId: Int,
    val gameId: Int,
    val rowLimit: Int,
)
