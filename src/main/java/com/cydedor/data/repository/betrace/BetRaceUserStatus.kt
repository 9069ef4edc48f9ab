/*
 * Lists the user states that the status lookup can return.
 */
package com.cydedor.data.repository.betrace

enum class BetRaceUserStatus {
    UNDEFINED, UNKNOWN, DROPPED, ACCEPTED, DROPPED_ACK, TOTAL_WINNER, INTRO
}
