/*
 * Carries a ticket's status, bound from JSON by Jackson.
 */
package com.cydedor.common_data.network.livebet

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped rather than failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TicketStatusData(
    @JsonProperty("ticketId") val ticketId: Long,
    @JsonProperty("lcMemberId") val lcMemberId: Long,
    @JsonProperty("status") val status: String,
)
