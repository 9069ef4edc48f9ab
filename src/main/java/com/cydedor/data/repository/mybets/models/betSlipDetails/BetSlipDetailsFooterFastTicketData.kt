/*
 * Holds a fast-ticket code; systemPrint is optional and defaults to null.
 */
package com.cydedor.data.repository.mybets.models.betSlipDetails

data class BetSlipDetailsFooterFastTicketData(
    val code: String,
    val systemPrint: String? = null
)
