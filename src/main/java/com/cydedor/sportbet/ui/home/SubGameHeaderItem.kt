/*
 * Leaf list item for a game's header row, keyed by the game's hash, with content type 8.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.dto.sportoffer.Game
import com.cydedor.dto.sportoffer.OddsGroup

data class SubGameHeaderItem(
    val game: Game,
    val oddsGroup: OddsGroup? = null
) : OfferItem {
    override fun innerElements(): List<OfferItem>? = null

    override fun itemKey(): Int = game.hashCode()

    override fun contentType(): Int = 8
}
