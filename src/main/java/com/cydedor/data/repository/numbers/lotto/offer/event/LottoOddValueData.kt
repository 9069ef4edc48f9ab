/*
 * Pairs a ball number with its Double odd value; the mapper turns absent fields into 0 and 0.0.
 */
package com.cydedor.data.repository.numbers.lotto.offer.event

data class LottoOddValueData(
    val ballNumber: Long,
    val value: Double
)
