/*
 * Pairs a status string with a message string, both empty by default.
 */
package com.cydedor.data.repository.casino.data

data class CancelOmegaBonusData(
    val status: String = "",
    val message: String = ""
)
