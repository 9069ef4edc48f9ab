/*
 * Holds one event from a cashout response as decoded by kotlinx.serialization, nesting its
 * details, odds, participants and score info.
 */
package com.cydedor.data.service.model.cashout

import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so a JSON object that omits any key still
 * decodes, leaving that property null.
 */
@Serializable
data class CashoutEventResponse(
    val betStatus: String? = null,
    val code: Long? = null,
    val eventDetails: CashoutEventDetailsResponse? = null,
    val externalID: Long? = null,
    val id: Long? = null,
    val matchTime: String? = null,
    val odds: List<CashoutOddResponse>? = null,
    val participants: List<CashoutParticipantResponse>? = null,
    val score: String? = null,
    val scoreInfo: CashoutScoreInfoResponse? = null,
    val sportID: Long? = null,
    val startTime: String? = null,
    val status: String? = null
)
