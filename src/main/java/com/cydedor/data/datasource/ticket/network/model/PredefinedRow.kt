/*
 * Serializable match row; absent odds decode as an empty list, not null.
 */
package com.cydedor.data.datasource.ticket.network.model

import kotlinx.serialization.Serializable

@Serializable
data class PredefinedRow(
    var matchNumber: Int? = null,
    var odds: List<PredefinedPayinOdd> = emptyList()
)
