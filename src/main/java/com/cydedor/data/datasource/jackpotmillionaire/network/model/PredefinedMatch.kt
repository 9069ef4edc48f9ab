/*
 * Holds one predefined match as decoded by kotlinx.serialization, with its competition, teams,
 * time, results and odds, nesting Competition and Odd values.
 */
package com.cydedor.data.datasource.jackpotmillionaire.network.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the input decode as null instead of
 * failing.
 */
@Serializable
data class PredefinedMatch(
    val rowNumber: Int? = null,
    val id: Long? = null,
    val matchNumber: Int? = null,
    val competition: Competition? = null,
    val time: Long? = null,
    val home: String? = null,
    val visitor: String? = null,
    val homeResult: Int? = null,
    val visitorResult: Int? = null,
    val shortResultDesc: String? = null,
    val odds: List<Odd>? = null,
)
