/*
 * Renders the repeat-password field, which mirrors NewPasswordInputField with the two password
 * states swapped. Typing writes repeatNewPassword and revalidates both passwords through the view
 * model. Errors come from the "password_repeat" key, and this field's visibility flag is separate
 * from the first field's. It also ends the form section with a 16 dp gap when no request error is
 * set.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.login.LogInViewModel
import com.cydedor.commonui.ui.screens.account.login.ForgotPassViewState

class RepeatPasswordInputField(private val repeatPasswordVisible: MutableState<Boolean>, private val repeatNewPassword: MutableState<String>, private val uiState: State<ForgotPassViewState>, private val viewModel: LogInViewModel, private val newPassword: MutableState<String>) {
    private fun toggleRepeatPasswordVisibility(repeatPasswordVisible: MutableState<Boolean>) {
        repeatPasswordVisible.value = !repeatPasswordVisible.value
    }

    private fun onRepeatPasswordChanged(viewModel: LogInViewModel, repeatNewPassword: MutableState<String>, newPassword: MutableState<String>, value: String) {
        repeatNewPassword.value = value
        // The new password goes first and the repeat second, matching the first field, so the view
        // model gets them in the same order whichever field changed.
        viewModel.validateNewPasswords(newPassword.value, repeatNewPassword.value)
    }

    @Composable
    fun LazyItemScope.renderField() {
        // Empty text hides the toggle icon; otherwise the icon follows repeatPasswordVisible.
        val repeatPasswordTrailingIcon = when {
            repeatNewPassword.value.isEmpty() -> null
            repeatPasswordVisible.value -> DrawableResources.ic_password_hidden
            else -> DrawableResources.ic_password_hide
        }
        val repeatPasswordVisualTransformation = if (repeatPasswordVisible.value) {
            VisualTransformation.None
        } else {
            PasswordVisualTransformation()
        }
        // No imeAction is set here, unlike the Next action on the new-password field.
        val repeatPasswordKeyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password
        )
        ForgotPassInputField(
            leadingIconRes = DrawableResources.ic_password_repeat_registration,
            labelRes = StringResources.password_repeat_registration,
            value = repeatNewPassword.value,
            errors = uiState.value.errors["password_repeat"] ?: emptyList(),
            trailingIconRes = repeatPasswordTrailingIcon,
            onTrailingClick = remember(repeatPasswordVisible) { { toggleRepeatPasswordVisibility(repeatPasswordVisible) } },
            onValueChange = { onRepeatPasswordChanged(viewModel, repeatNewPassword, newPassword, it) },
            visualTransformation = repeatPasswordVisualTransformation,
            keyboardOptions = repeatPasswordKeyboardOptions
        )
        // This gap appears only when both request error ids are zero, and RequestErrorSection adds
        // its gap only when both are non-zero. If just one id is set, neither gap is drawn.
        if (uiState.value.requestErrorId == 0 && uiState.value.requestErrorTitleId == 0) {
            Spacer(Modifier.fillMaxWidth().height(16.dp))
        }
    }
}
