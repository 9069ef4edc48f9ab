/*
 * Carries one odd's status on a ticket, bound from JSON by Jackson.
 */
package com.cydedor.common_data.network.livebet

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON key "status" fills winStatus, and unknown keys are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TicketOddStatusData(
    @JsonProperty("ticketId") val ticketId: Long,
    @JsonProperty("oddId") val oddId: Long,
    @JsonProperty("lcMemberId") val lcMemberId: Long,
    @JsonProperty("status") val winStatus: String,
)
