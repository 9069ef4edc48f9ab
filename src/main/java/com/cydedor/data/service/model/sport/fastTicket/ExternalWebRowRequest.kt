/*
 * Serializable row pairing a match number with its odd requests; missing keys decode to 0 and an
 * empty list.
 */
package com.cydedor.data.service.model.sport.fastTicket

import kotlinx.serialization.Serializable

@Serializable
data class ExternalWebRowRequest(
    val matchNumber: Long = 0L,
    val odds: List<ExternalWebOddRequest> = emptyList()
)
