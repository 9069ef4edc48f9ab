/*
 * Serializable name and value string pair, compared and hashed by both fields.
 */
package com.cydedor.data.datasource.sport.predefinedTickets.entity

import kotlinx.serialization.Serializable

@Serializable
data class PredefinedTicketRowParamEntity(
    val name: String,
    val value: String,
)
