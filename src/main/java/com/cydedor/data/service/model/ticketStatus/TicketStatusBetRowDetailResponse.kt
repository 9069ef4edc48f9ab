/*
 * Models one bet row from a ticket-status payload for kotlinx.serialization, with nested
 * repeat-bet and special-group objects. Each field is nullable and has a default, so keys missing
 * from the input decode to empty strings, zeros or null.
 */
package com.cydedor.data.service.model.ticketStatus

import kotlinx.serialization.Serializable

/**
 * A key present with an explicit null still decodes to null rather than its default, so readers
 * must handle both cases.
 */
@Serializable
data class TicketStatusBetRowDetailResponse(
    val rowRepresentation: String? = "",
    val rowAdditionalInfo: String? = "",
    val eventStartTime: Long? = 0L,
    val betRepresentation: String? = "",
    val betRepresentationShortName: String? = "",
    val odd: Double? = 0.0,
    val repeatBetDataDTO: TicketStatusRepeatBetResponse? = null,
    val eventStatus: String? = "",
    val winStatus: String? = "",
    val rowNumber: Int? = 0,
    val result: String? = "",
    val betEventResult: String? = "",
    val sport: String? = "",
    val gameId: Long? = 0L,
    val score: String? = "",
    val specialGroup: TicketStatusSpecialGroupResponse? = null,
    val subGameId: Int? = 0,
    val sportId: Int? = 0,
    val shortSubGameName: String? = "",
    val currentMatchTime: String? = "",
    val matchTime: String? = ""
)
