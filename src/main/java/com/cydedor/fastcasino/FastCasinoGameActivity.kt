package com.cydedor.fastcasino

/**
 * Route name for the main game screen; it differs from FAST_CASINO_SCREEN_ROUTE, so the two
 * destinations stay apart.
 */
const val MAIN_FAST_CASINO_GAME_SCREEN_ROUTE = "main_fast_casino_game_route"
