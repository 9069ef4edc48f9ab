package com.cydedor.sportbet.ui.predefinedTickets.viewModel

import com.cydedor.dto.PredefinedMatch
import com.cydedor.dto.PredefinedOdd
import com.cydedor.models.tickets.MatchRow

/**
 * Only the first odd of the match is carried into the row; a null or empty odds list falls back to
 * a default PredefinedOdd, so the row always has an odd.
 */
fun PredefinedMatch.convertToMatchRow(): MatchRow {
    val oddsList = odds?.takeIf {
        it.isNotEmpty()
    }

    return MatchRow(this, odds = oddsList?.get(0) ?: PredefinedOdd())
}
