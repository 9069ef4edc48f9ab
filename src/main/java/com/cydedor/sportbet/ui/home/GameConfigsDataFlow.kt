package com.cydedor.sportbet.ui.home

/**
 * Source of the game configurations of the selected sport; each loaded list is handed to the
 * listener.
 */
interface GameConfigsDataFlow {
    suspend fun initializeGameConfigFlowAndMapper(listener: (List<GameConfigModalListItem>) -> Unit)
}
