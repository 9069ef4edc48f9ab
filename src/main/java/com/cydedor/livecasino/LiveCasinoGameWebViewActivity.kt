package com.cydedor.livecasino

/**
 * Navigation route key; any destination or navigate call using it must match this string exactly.
 */
const val MAIN_LIVE_CASINO_GAME_SCREEN_ROUTE = "main_live_casino_game_route"
