/*
 * A selectable game configuration with an id, a display name, an optional config and a default
 * flag.
 */
package com.cydedor.commonui.ui.screens.livebet

import com.cydedor.dto.sportoffer.GameConfig

data class GameConfigUI(
    val id: String,
    val name: String,
    val gameConfig: GameConfig? = null,
    val isDefault: Boolean = false
)
