/*
 * Contract for checking whether a match row's sub-game is selected and for toggling a row.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.models.offer.Subgame
import com.cydedor.models.tickets.MatchRow

interface QuotaSelectorInterface {
    fun isMatchRowSelected(matchRow: MatchRow, subGame: Subgame) : Boolean
    fun toggleSubGame(matchRow: MatchRow,
                      newToggleStamp: Boolean)
}
