/*
 * Holds the decoded details of one predefined-ticket row (event, game, odd and status values, plus
 * a nested result and a parameter list) as a plain serializable data class with no logic.
 */
package com.cydedor.data.service.model.sport.predefinedTickets

import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so decoding still succeeds when any key is
 * missing and leaves that property null; callers must null-check each value.
 */
@Serializable
data class PredefinedTicketRowDetailsResponse(
    val eventId: Long?=null,
    val oddId: Long?=null,
    val gameId: Long?=null,
    val rowNumber: Int?=null,
    val sportId: Int?=null,
    val sport: String?=null,
    val rowRepresentation: String?=null,
    val subGameShortName: String?=null,
    val gameShortName: String?=null,
    val rowAdditionalInfo: String?=null,
    val betRepresentation: String?=null,
    val betRepresentationShortName: String?=null,
    val eventStatus: String?=null,
    val payInEventStatus: String?=null,
    val eventStartTime: Long?=null,
    val subGameId: Long?=null,
    val result: PredefinedTicketMatchResultResponse?=null,
    val odd: Double?=null,
    val newOdd: Double?=null,
    val winStatus: String?=null,
    val specialOddValue: Double?=null,
    val eventOddStatus: String?=null,
    val params: List<PredefinedTicketRowParamResponse>?=null,
    val gameName: String?=null,
)
