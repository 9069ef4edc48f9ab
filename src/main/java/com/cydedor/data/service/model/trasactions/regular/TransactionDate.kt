/*
 * Serializable calendar date held as three separate integers: date, month and year.
 */
package com.cydedor.data.service.model.trasactions.regular

import kotlinx.serialization.Serializable

@Serializable
data class TransactionDate(
    val date: Int,
    val month: Int,
    val year: Int,
)
