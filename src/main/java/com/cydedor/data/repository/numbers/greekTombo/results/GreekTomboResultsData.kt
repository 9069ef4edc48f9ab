/*
 * Serializable draw result record; every field defaults to zero or an empty string.
 */
package com.cydedor.data.repository.numbers.greekTombo.results

import kotlinx.serialization.Serializable

@Serializable
data class GreekTomboResultsData(
    val time: Long = 0,
    val extraRoundCode: String = "",
    val drawnBalls: String = ""
)
