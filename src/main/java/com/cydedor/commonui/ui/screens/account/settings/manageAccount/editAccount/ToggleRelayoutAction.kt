/*
 * Flips a Boolean state and marks the constraint set dirty, so that readers of the state are
 * invalidated and the constraint set is evaluated again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ToggleRelayoutAction(private val state: MutableState<Boolean>, private val constraintSet: ConstraintSetForInlineDsl) : Function0<Unit> {
    override fun invoke() {
        state.value = !state.value
        constraintSet.knownDirty = true
    }
}
