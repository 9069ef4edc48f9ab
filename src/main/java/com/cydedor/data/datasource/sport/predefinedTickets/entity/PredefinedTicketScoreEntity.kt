/*
 * Serializable label with a name, a numeric code and translated text, used for score and period
 * types.
 */
package com.cydedor.data.datasource.sport.predefinedTickets.entity

import kotlinx.serialization.Serializable

@Serializable
data class PredefinedTicketScoreEntity(
    val name: String,
    val code: Int = 0,
    val translation: String,
)
