/*
 * Models one row of a predefined ticket as an immutable value. It combines the event's identity,
 * the chosen bet with its odds, status enums taken from the my-bets models, an optional match
 * result and a list of name/value parameters.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket

import com.cydedor.data.repository.mybets.models.enums.EventStatus
import com.cydedor.data.repository.mybets.models.enums.OutcomeStatus

/**
 * As a data class it compares by all fields. Only newSpecialValue and specialType have defaults
 * (null and 0), so callers must pass every other field.
 */
data class PredefinedTicketRowDetailsData(
    val canBePlayed: Boolean,
    val eventId: Long,
    val matchNumber: Long,
    val oddId: Long,
    val gameId: Long,
    val rowNumber: Int,
    val sportId: Int,
    val sport: String,
    val rowRepresentation: String,
    val subGameShortName: String,
    val gameName: String,
    val gameShortName: String,
    val rowAdditionalInfo: String,
    val betRepresentation: String,
    val betRepresentationShortName: String,
    val home: String,
    val visitor: String,
    val eventStatus: EventStatus,
    val payInEventStatus: String,
    val eventStartTime: Long,
    val subGameId: Long,
    val result: PredefinedTicketMatchResultData?,
    val oddValue: Double,
    val newOddValue: Double?,
    val winStatus: OutcomeStatus,
    val specialOddValue: Double?,
    val eventOddStatus: String,
    val params: List<PredefinedTicketRowParamData>,
    val newSpecialValue: Double? = null,
    val specialType: Int = 0
)
