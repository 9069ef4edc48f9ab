/*
 * Holds one betting row of bet slip details as text fields, sport ids and outcome and event status
 * enums.
 */
package com.cydedor.data.repository.mybets.models.betSlipDetails.betting

import com.cydedor.data.repository.mybets.models.enums.EventStatus
import com.cydedor.data.repository.mybets.models.enums.OutcomeStatus

/**
 * The last four fields default to null or false, so callers may omit system or special-bet data.
 */
data class BetSlipDetailsBettingRow(
    val matchStartTime: String,
    val currentMatchTime: String,
    val matchResult: String,
    val iconSportId: Int,
    val sportId: Int,
    val competition: String,
    val homeVisitor: String,
    val betDescription: String,
    val shortSubGameName: String,
    val odd: String,
    val outcomeStatus: OutcomeStatus,
    val eventStatus: EventStatus,
    val rowSystemDetails: BetSlipDetailsBettingRowSystem? = null,
    val specialGroupName: String? = null,
    val specialOddValue: String? = null,
    val isCurrentlyLiveMatch: Boolean = false
)
