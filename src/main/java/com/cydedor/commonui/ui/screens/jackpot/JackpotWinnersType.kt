/*
 * Jackpot categories used both for the selected option and for tagging each winner; LIVE is the
 * default selection.
 */
package com.cydedor.commonui.ui.screens.jackpot

enum class JackpotWinnersType {
    LIVE, LOTTO, LUCKY, CASINO
}
