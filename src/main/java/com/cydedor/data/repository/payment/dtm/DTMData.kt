/*
 * Wraps a single Long code in an immutable data class with value-based equality.
 */
package com.cydedor.data.repository.payment.dtm

data class DTMData(
    val code: Long,
)
