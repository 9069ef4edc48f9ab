/*
 * Shows the reset form's username-or-email input. The field's text comes from resetCredentials in
 * the shared ForgotPassViewState, and each keystroke goes to the view model, which is expected to
 * write it back into that state.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.KeyboardType
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.login.LogInViewModel
import com.cydedor.commonui.ui.screens.account.login.ForgotPassViewState

/**
 * Renders the username or email row of the reset form, reading ForgotPassViewState and sending
 * edits to the view model.
 */
internal class EmailOrUsernameField(
    private val state: State<ForgotPassViewState>,
    private val model: LogInViewModel
) {
    /**
     * Forwards the raw text unchanged; nothing here trims or validates it.
     */
    private fun onCredentialsChanged(model: LogInViewModel, newValue: String) {
        model.updateResetCredentials(newValue)
    }

    @Composable
    fun LazyItemScope.renderItem() {
        // The Email keyboard is only a layout hint, so a plain username can still be typed.
        val options = KeyboardOptions(
            keyboardType = KeyboardType.Email
        )
        ForgotPassInputField(
            labelRes = StringResources.email_or_username,
            keyboardOptions = options,
            value = state.value.resetCredentials,
            onValueChange = {
                onCredentialsChanged(model, it)
            }
        )
    }
}
