/*
 * Renders the SMS code field of the reset form, backed entirely by the view model. Each edit calls
 * updateKey and then validateOtpCodeForgotPass with the typed text. The field shows resetCode and
 * the errors under "otp_code" from the current view state.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.login.LogInViewModel
import com.cydedor.commonui.ui.screens.account.login.ForgotPassViewState

class OtpCodeInputField(private val uiState: State<ForgotPassViewState>, private val viewModel: LogInViewModel) {
    private fun onCodeChanged(viewModel: LogInViewModel, code: String) {
        // Validation receives the typed argument directly rather than reading resetCode back from
        // state.
        viewModel.updateKey(code)
        viewModel.validateOtpCodeForgotPass(code)
    }

    @Composable
    fun LazyItemScope.renderField() {
        // Reading uiState.value once takes the value and the errors from the same state snapshot.
        val state = uiState.value
        val errors = state.errors["otp_code"] ?: emptyList()
        ForgotPassInputField(
            leadingIconRes = DrawableResources.ic_sms_code,
            labelRes = StringResources.sms_code_registration,
            value = state.resetCode,
            errors = errors,
            onValueChange = { onCodeChanged(viewModel, it) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Next
            )
        )
    }
}
