package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.m

/**
 * Returns a click handler that flips visibility and marks the constraints as needing an update.
 */
val ToggleVisibilityAction = {visibleState: MutableState<Boolean>, constraintState: m ->
    {
        visibleState.value = !visibleState.value
        // Without this call the layout could keep the constraints computed before the visibility
        // change.
        constraintState.l(true)
    }
}
