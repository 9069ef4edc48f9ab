/*
 * Immutable value pairing a game id with its sub-game container.
 */
package com.cydedor.commonui.ui.screens.livebet

data class OddsUiModel(
    val gameId: String,
    val gameName: String = "",
    val subGameContainer: SubGameContainerUiModel,
    val isTopMinute: Boolean = false,
)
