/*
 * Reset-form button that submits the password-reset request. It is enabled only while
 * resetCredentials is non-empty and requestErrorId is 0, so a shown error keeps it disabled.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.screens.account.login.LogInViewModel
import com.cydedor.commonui.ui.screens.account.login.ForgotPassViewState

internal class SendRequestButton(
    private val state: State<ForgotPassViewState>,
    private val model: LogInViewModel
) {
    /**
     * The error is cleared before the reset call is made, never after.
     */
    private fun clearAndReset(model: LogInViewModel) {
        model.clearRequestError()
        model.resetForgottenPassword()
    }

    @Composable
    fun LazyItemScope.renderItem() {
        // RoundedCornerShape(100.dp) is clamped to half the button's height, so a 48dp-tall button
        // gets 24dp corners and fully round ends.
        BaseButton(
            enabled = state.value.resetCredentials.isNotEmpty()
                    && state.value.requestErrorId == 0,
            onClick = {
                clearAndReset(model)
            },
            shape = RoundedCornerShape(100.dp),
            text = stringResource(id = StringResources.send_request)
        )
    }
}
