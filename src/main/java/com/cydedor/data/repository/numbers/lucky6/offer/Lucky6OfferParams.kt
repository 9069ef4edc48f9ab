/*
 * Inputs for an offer request; both strings default to empty.
 */
package com.cydedor.data.repository.numbers.lucky6.offer

data class Lucky6OfferParams(
    val drawType: String = "",
    val language: String = "",
)
