/*
 * Renders the password field of the login list. The text is stored in a MutableState that the
 * caller owns, and a local flag tracks whether the password is shown. That flag chooses both the
 * visual transformation and the trailing icon, and tapping the icon flips it.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources

/**
 * Password input field with visibility toggle
 */
internal class PasswordFieldItem(
    private val state: MutableState<String>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // remember keeps the flag across recompositions only while this item stays composed. It
        // starts as false, so masked, each time the item is composed anew.
        var isPasswordVisible by remember { mutableStateOf(false) }
        ForgotPassInputField(
            Modifier.testTag("inputPassword"),
            null,
            StringResources.password_registration,
            state.readPassword(),
            height = 72.dp,
            trailingIconRes = if (!state.readPassword().isEmpty()) {
                if (isPasswordVisible) DrawableResources.ic_password_hidden else DrawableResources.ic_password_hide
            } else null,
            onTrailingClick = { isPasswordVisible = !isPasswordVisible },
            visualTransformation = if (isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
        ) { password ->
            state.onPasswordChanged(password)
        }
    }

    private fun MutableState<String>.readPassword(): String {
        return value
    }

    private fun MutableState<String>.onPasswordChanged(password: String) {
        value = password
    }
}
