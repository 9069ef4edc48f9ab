/*
 * Parses an event status string: "LIVE" gives LIVE, and anything else, including unknown text,
 * gives PRE_MATCH.
 */
package com.cydedor.data.repository.mybets.models.enums

enum class EventStatus {
    LIVE, PRE_MATCH;

    companion object {
        fun getEventStatus(status: String): EventStatus {
            return when (status) {
                "PRE_MATCH" -> PRE_MATCH
                "LIVE" -> LIVE
                else -> PRE_MATCH
            }
        }
    }
}
