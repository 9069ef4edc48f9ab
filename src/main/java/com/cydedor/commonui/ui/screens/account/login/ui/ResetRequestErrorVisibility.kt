/*
 * Shows an animated error box in the reset form, its title and message looked up from the two
 * resource ids held in ForgotPassViewState.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.cydedor.commonui.ui.screens.account.login.ForgotPassViewState

/**
 * Same error box as the Kenya form, but reading ForgotPassViewState; both ids must be nonzero for
 * it to show.
 */
internal class ResetRequestErrorVisibility(
    private val state: State<ForgotPassViewState>
) {
    @Composable
    fun LazyItemScope.renderItem() {
        AnimatedVisibility(
            visible = state.value.requestErrorTitleId != 0 && state.value.requestErrorId != 0,
            content = {
                if(state.value.requestErrorTitleId != 0 && state.value.requestErrorId != 0) {
                    // The visibility test is repeated because exit animations keep composing this
                    // content after the ids turn to 0, and stringResource throws for id 0; e.g. a
                    // title of 0 with a nonzero message hides the box and renders nothing.
                    InvalidLoginRectangle(
                        errorTitle = stringResource(state.value.requestErrorTitleId),
                        errorMessage = stringResource(id = state.value.requestErrorId)
                    )
                }
            }
        )
    }
}
