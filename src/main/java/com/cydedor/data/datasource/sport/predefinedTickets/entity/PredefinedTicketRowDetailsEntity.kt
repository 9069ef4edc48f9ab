/*
 * Holds one row of a predefined sports ticket as a serializable record, with event, bet, odds and
 * status data, and checks whether the row can still be played.
 */
package com.cydedor.data.datasource.sport.predefinedTickets.entity

import kotlinx.serialization.Serializable

/**
 * The defaults on newSpecialValue and specialType let decoding succeed when input omits those
 * keys.
 */
@Serializable
data class PredefinedTicketRowDetailsEntity(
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
    val eventStatus: String,
    val payInEventStatus: String,
    val eventStartTime: Long,
    val subGameId: Long,
    val result: PredefinedTicketMatchResultEntity?,
    val oddValue: Double,
    val newOddValue: Double?,
    val winStatus: String,
    val specialOddValue: Double?,
    val eventOddStatus: String,
    val params: List<PredefinedTicketRowParamEntity>,
    val newSpecialValue: Double? = null,
    val specialType: Int = 0
) {
    /**
     * True only when canBePlayed holds and the start is strictly later than now, measured in epoch
     * milliseconds; a start equal to the current time gives false.
     */
    fun isCurrentlyPlayableMatch() : Boolean {
        return canBePlayed && eventStartTime > System.currentTimeMillis()
    }
}
