package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

/**
 * Route names; callers must use these exact strings to reach the casino game screens.
 */
const val OPEN_CASINO_GAME_SCREEN_ROUTE = "open_casino_game_route"

const val MAIN_CASINO_GAME_SCREEN_ROUTE = "main_casino_game_route"
