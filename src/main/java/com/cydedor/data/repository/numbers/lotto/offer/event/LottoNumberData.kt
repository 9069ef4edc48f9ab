/*
 * Holds a winning number with its color and ordinal; the mapper gives any missing field a default
 * value.
 */
package com.cydedor.data.repository.numbers.lotto.offer.event

data class LottoNumberData(
    val color: String,
    val ordinal: Int,
    val value: Int
)
