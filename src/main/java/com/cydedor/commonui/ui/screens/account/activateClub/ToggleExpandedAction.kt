/*
 * A click action that flips the expanded state and also marks the inline constraint set knownDirty
 * for the layout pass that follows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cydedor.commonui.ui.screens.account.activateClub

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ToggleExpandedAction(
    private val expanded: MutableState<Boolean>,
    private val scope: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
        scope.knownDirty = true
    }
}
