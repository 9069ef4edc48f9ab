/*
 * Renders the email-or-username field of the login list. The typed text lives in a MutableState
 * that the caller owns, and this item reads and writes it. The field uses an email keyboard whose
 * IME action is Next, and the supplied FocusRequester is passed through so the caller can move
 * focus to this field.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.StringResources

/**
 * Email/Username input field
 */
internal class EmailFieldItem(
    private val requester: FocusRequester,
    private val state: MutableState<String>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ForgotPassInputField(
            Modifier.testTag("inputUsername"),
            null,
            StringResources.email_or_username,
            state.readEmail(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            height = 72.dp,
            focusRequester = requester
        ) { email ->
            state.onEmailChanged(email)
        }
    }

    private fun MutableState<String>.readEmail(): String {
        return value
    }

    private fun MutableState<String>.onEmailChanged(email: String) {
        value = email
    }
}
