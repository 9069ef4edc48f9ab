/*
 * Clears the view model's activate-club state when the DisposableEffect that returns this object
 * is disposed.
 */
package com.cydedor.commonui.ui.screens.account.activateClub

import androidx.compose.runtime.DisposableEffectResult

class ClearStateEffect(private val model: ActivateClubViewModel) : DisposableEffectResult {
    override fun dispose() {
        model.clearActivateClubState()
    }
}
