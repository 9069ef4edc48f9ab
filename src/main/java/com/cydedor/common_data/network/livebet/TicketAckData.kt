/*
 * Holds one ticket acknowledgement read from JSON by Jackson, with each property filled from the
 * key named in its annotation.
 */
package com.cydedor.common_data.network.livebet

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing the read, and the nullable properties accept
 * null values.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TicketAckData(
    @JsonProperty("uuid") val uuid: String,
    @JsonProperty("ticketId") val ticketId: String,
    @JsonProperty("lcMemberId") val lcMemberId: Long,
    @JsonProperty("errorMessage") val errorMessage: String?,
    @JsonProperty("newAmount") val newAmount: Double,
    @JsonProperty("oldAmount") val oldAmount: Double,
    @JsonProperty("currencyId") val currencyId: Long,
    @JsonProperty("status") val status: BetSlipAddTransactionStatus,
    @JsonProperty("betSlipAddVerificationStatus") val betSlipAddVerificationStatus: BetSlipAddVerificationStatus?,
    @JsonProperty("changeInfo") val changeInfo: OnlinePayinAckOddChangeInfo?,
    @JsonProperty("timestamp") val timestamp: Long?,
)
