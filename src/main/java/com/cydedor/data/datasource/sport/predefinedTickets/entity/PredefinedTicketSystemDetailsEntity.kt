/*
 * Serializable shape for a ticket's system details, filled in by the data-to-entity mapper below.
 */
package com.cydedor.data.datasource.sport.predefinedTickets.entity

import kotlinx.serialization.Serializable

@Serializable
data class PredefinedTicketSystemDetailsEntity(
    val first: Int,
    val numberCount: Int,
    val params: List<Int>
)
