/*
 * Carries offer request inputs; only languageId lacks a default value.
 */
package com.cydedor.data.repository.numbers.greekTombo.offer

data class GreekTomboOfferParams(
    val gameId: Int = 0,
    val numberOfRounds: Int = 0,
    val url: String = "",
    val languageId: Int
)
