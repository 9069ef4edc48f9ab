/*
 * Renders the new-password field of the reset form and keeps it in step with the repeat field.
 * Typing writes into the shared newPassword state and then asks the view model to validate it
 * together with repeatNewPassword. The field shows the errors stored under "password" in the view
 * state. Visibility is a MutableState flag that the trailing icon toggles.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.login.LogInViewModel
import com.cydedor.commonui.ui.screens.account.login.ForgotPassViewState

class NewPasswordInputField(private val passwordVisible: MutableState<Boolean>, private val newPassword: MutableState<String>, private val uiState: State<ForgotPassViewState>, private val viewModel: LogInViewModel, private val repeatNewPassword: MutableState<String>) {
    /**
     * Flips the shared flag; on the next recomposition renderField reads it to choose both the
     * icon and the visual transformation.
     */
    private fun togglePasswordVisibility(passwordVisible: MutableState<Boolean>) {
        passwordVisible.value = !passwordVisible.value
    }

    private fun onNewPasswordChanged(viewModel: LogInViewModel, newPassword: MutableState<String>, repeatNewPassword: MutableState<String>, value: String) {
        newPassword.value = value
        // Validation runs after the write, so it sees the new text together with the current
        // repeat value; RepeatPasswordInputField passes the two values in this same order.
        viewModel.validateNewPasswords(newPassword.value, repeatNewPassword.value)
    }

    @Composable
    fun LazyItemScope.renderField() {
        // While the field is empty there is no trailing icon, so the toggle can't be pressed
        // before anything is typed; otherwise the icon follows the visibility flag.
        val passwordTrailingIcon = when {
            newPassword.value.isEmpty() -> null
            passwordVisible.value -> DrawableResources.ic_password_hidden
            else -> DrawableResources.ic_password_hide
        }
        val passwordVisualTransformation = if (passwordVisible.value) {
            VisualTransformation.None
        } else {
            PasswordVisualTransformation()
        }
        val passwordKeyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Next
        )
        // The click lambda is remembered against the passwordVisible state object, so it is
        // rebuilt only when a different state holder is passed in.
        ForgotPassInputField(
            leadingIconRes = DrawableResources.ic_password_registration,
            labelRes = StringResources.password_registration,
            value = newPassword.value,
            errors = uiState.value.errors["password"] ?: emptyList(),
            trailingIconRes = passwordTrailingIcon,
            onTrailingClick = remember(passwordVisible) { { togglePasswordVisibility(passwordVisible) } },
            onValueChange = { onNewPasswordChanged(viewModel, newPassword, repeatNewPassword, it) },
            visualTransformation = passwordVisualTransformation,
            keyboardOptions = passwordKeyboardOptions
        )
    }
}
