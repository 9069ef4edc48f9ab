/*
 * Root of the mapped offer: a list of draws, empty by default.
 */
package com.cydedor.data.repository.numbers.lucky6.offer

data class Lucky6OfferData(
    val draws: List<Lucky6DrawData> = emptyList(),
)
