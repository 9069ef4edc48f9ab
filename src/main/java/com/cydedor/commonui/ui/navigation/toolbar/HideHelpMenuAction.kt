/*
 * Click action that sets the shared showHelpMenu flag to false, the counterpart of
 * ShowHelpMenuAction.
 */
package com.cydedor.commonui.ui.navigation.toolbar

import androidx.compose.runtime.MutableState

internal class HideHelpMenuAction(private val showHelpMenu: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showHelpMenu.value = false
    }
}
