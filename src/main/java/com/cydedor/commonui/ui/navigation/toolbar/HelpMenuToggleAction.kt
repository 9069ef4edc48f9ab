package com.cydedor.commonui.ui.navigation.toolbar

import androidx.compose.runtime.MutableState

/**
 * Flips showHelpMenu, so one click opens the help menu and the next closes it.
 */
internal class HelpMenuToggleAction(private val showHelpMenu: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Reads and writes the same state, so two calls restore the starting value.
        showHelpMenu.value = !showHelpMenu.value
    }
}
