/*
 * Produces a click action that flips a visibility flag and marks the inline constraint set as
 * known dirty, so the layout treats its constraints as changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal val ToggleVisibilityAction = {visibleState: MutableState<Boolean>, constraintState: ConstraintSetForInlineDsl ->
    {
        visibleState.value = !visibleState.value
        constraintState.knownDirty = true
    }
}
