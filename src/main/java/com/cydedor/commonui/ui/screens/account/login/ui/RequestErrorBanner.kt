/*
 * Draws the request error rectangle from the current view state, turning the title and message
 * string ids into text with stringResource. Nothing is drawn unless both ids are non-zero, so
 * stringResource never gets an unset id.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.cydedor.commonui.ui.screens.account.login.ForgotPassViewState

class RequestErrorBanner(private val uiState: State<ForgotPassViewState>) {
    @Composable
    fun AnimatedVisibilityScope.renderBanner() {
        val state = uiState.value
        if (state.requestErrorId != 0 && state.requestErrorTitleId != 0) {
            InvalidLoginRectangle(errorTitle = stringResource(state.requestErrorTitleId), errorMessage = stringResource(state.requestErrorId))
        }
    }
}
