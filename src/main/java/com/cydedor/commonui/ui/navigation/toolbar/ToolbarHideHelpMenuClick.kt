/*
 * Sets the shared help-menu flag to false, and Compose recomposes whatever reads that state.
 */
package com.cydedor.commonui.ui.navigation.toolbar

import androidx.compose.runtime.MutableState

private class ToolbarHideHelpMenuClick(
    private val showHelpMenuDelegate: MutableState<Boolean>,
) : Function0<kotlin.Unit> {
    override fun invoke() {
        showHelpMenuDelegate.value = false
    }
}
