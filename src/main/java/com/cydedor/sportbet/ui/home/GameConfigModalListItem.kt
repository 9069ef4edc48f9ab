/*
 * Wraps a game configuration as a modal list entry, keyed by its hash code and returned as the
 * selected value, with a fixed content type of 1.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.commonui.ui.scaffold.ModalListItem
import com.cydedor.dto.sportoffer.GameConfig

class GameConfigModalListItem(
    private val gameConfig: GameConfig
) : ModalListItem<GameConfig> {
    override fun itemKey(): Int {
        return gameConfig.hashCode()
    }

    override fun selectedItem(): GameConfig {
        return gameConfig
    }

    override fun contentType(): Int {
        return 1
    }
}
