/*
 * Click action that sets the shared showHelpMenu flag to true; HelpMenuLabel remembers one as its
 * tap handler.
 */
package com.cydedor.commonui.ui.navigation.toolbar

import androidx.compose.runtime.MutableState

internal class ShowHelpMenuAction(private val showHelpMenu: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showHelpMenu.value = true
    }
}
