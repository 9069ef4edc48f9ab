/*
 * Builds the login error banner from a LoginViewState held in a loosely typed State, and animates
 * the banner in and out. Account restoration data takes precedence: its status code supplies the
 * message resource, formatted with data.date. Otherwise the message comes from errorMessageId.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cydedor.commonui.ui.screens.account.login.LoginViewState
import androidx.compose.ui.res.stringResource

/**
 * Error message section item with animation
 */
internal class ErrorSectionItem(
    private val state: State<*>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val data = state.readLoginState().accountRestorationData
        val errorMessage = if (data != null) {
            stringResource(data.statusCode.messageResId, data.date)
        } else {
            // An id of 0 means no message. When isExcluded is set, excludedUntil is appended
            // straight after the resource text, with no separator.
            if (state.readLoginState().errorMessageId != 0) {
                stringResource(state.readLoginState().errorMessageId) + if (state.readLoginState().isExcluded) state.readLoginState().excludedUntil else ""
            } else ""
        }
        val errorTitle = if (state.readLoginState().errorTitleId != 0) {
            stringResource(state.readLoginState().errorTitleId)
        } else ""
        // The banner is hidden only when both texts are empty. For example, errorTitleId 0 and
        // errorMessageId 0 with no restoration data gives two empty strings, so visible is false.
        AnimatedVisibility(
            visible = errorMessage.isNotEmpty() || errorTitle.isNotEmpty(),
        ) {
            ErrorBannerContent(errorTitle, errorMessage).invoke(this@AnimatedVisibility)
        }
    }

    /**
     * The state always holds a LoginViewState; it is typed loosely by the caller.
     */
    private fun State<*>.readLoginState(): LoginViewState {
        return value as LoginViewState
    }
}
