/*
 * Holds one bet row of a ticket status as an immutable value that kotlinx.serialization can encode
 * and decode, with optional nested repeat-bet and special-group entities.
 */
package com.cydedor.data.db.entities.ticketstatus

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding input that lacks any key still builds an instance,
 * with empty strings, zero numbers and null nested entities.
 */
@Serializable
data class TicketStatusBetRowDetailEntity(

    val rowRepresentation: String = "",
    val rowAdditionalInfo: String = "",
    val eventStartTime: Long = 0L,
    val betRepresentation: String = "",
    val betRepresentationShortName: String = "",
    val odd: Double = 0.0,
    val repeatBetDataDTO: TicketStatusRepeatBetEntity? = null,
    val eventStatus: String = "",
    val winStatus: String = "",
    val rowNumber: Int = 0,
    val result: String = "",
    val betEventResult: String = "",
    val sport: String = "",
    val gameId: Long = 0,
    val score: String = "",
    val specialGroup: TicketStatusSpecialGroupEntity? = null,
    val subGameId: Int = 0,
    val sportId: Int = 0,
    val shortSubGameName: String = "",
    val currentMatchTime: String = "",
    val matchTime: String = "",
)
