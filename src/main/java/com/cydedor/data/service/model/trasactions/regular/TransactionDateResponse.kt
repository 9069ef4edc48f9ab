/*
 * Serializable date with the same three integer fields as TransactionDate, declared as its own
 * type.
 */
package com.cydedor.data.service.model.trasactions.regular

import kotlinx.serialization.Serializable

@Serializable
data class TransactionDateResponse(
    val date: Int,
    val month: Int,
    val year: Int,
)
