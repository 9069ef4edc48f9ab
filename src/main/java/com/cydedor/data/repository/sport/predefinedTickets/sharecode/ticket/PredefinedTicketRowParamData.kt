/*
 * Holds one name/value string pair attached to a predefined ticket row.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket

data class PredefinedTicketRowParamData(
    val name: String,
    val value: String
)
