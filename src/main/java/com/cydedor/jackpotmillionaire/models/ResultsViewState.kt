/*
 * Immutable state holding a list of predefined tickets and an optional selected ticket, empty and
 * unselected by default.
 */
package com.cydedor.jackpotmillionaire.models

import com.cydedor.data.repository.jackpotmillionaire.data.PredefinedTicketData

data class ResultsViewState (
    val results: List<PredefinedTicketData> = emptyList(),
    val selectedResult: PredefinedTicketData? = null,
)
