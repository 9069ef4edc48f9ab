package com.cydedor.sportbet.ui.home

import com.cydedor.dto.sportoffer.GameConfig
import com.cydedor.dto.sportoffer.Odd
import com.cydedor.dto.sportoffer.OddsGroup
import com.cydedor.dto.sportoffer.SportOffer

/**
 * Picks the game configuration of a sport and the odds an offer row shows for it.
 */
interface GameConfigSelectorInterface {
    fun getDefaultGameConfig(selectedSportId: Int?): GameConfig?

    fun getOddsForSelectedGameConfig(
        sportOffer: SportOffer,
        odds: List<Odd>,
        oddsGroup: List<OddsGroup>?,
        takeFirstIfEmpty: Boolean,
        isSpecialOfferView: Boolean
    ): List<Odd>?
}
