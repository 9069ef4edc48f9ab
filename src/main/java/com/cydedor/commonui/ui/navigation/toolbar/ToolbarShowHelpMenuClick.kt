/*
 * Sets the shared help-menu flag to true, the opposite of ToolbarHideHelpMenuClick acting on the
 * same state.
 */
package com.cydedor.commonui.ui.navigation.toolbar

import androidx.compose.runtime.MutableState

private class ToolbarShowHelpMenuClick(
    private val showHelpMenuDelegate: MutableState<Boolean>,
) : Function0<kotlin.Unit> {
    override fun invoke() {
        showHelpMenuDelegate.value = true
    }
}
