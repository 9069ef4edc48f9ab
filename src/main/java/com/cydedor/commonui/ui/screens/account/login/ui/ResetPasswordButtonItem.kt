/*
 * Renders the lower part of a password-reset list: a tappable resend-code label, a spacer and an
 * update-password button. Both actions go to LogInViewModel, and each clears the request error
 * before sending its request. The field values arrive as Compose state, so the button's enabled
 * flag is recomputed whenever the reset code or either password changes.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.screens.account.login.LogInViewModel
import com.cydedor.commonui.ui.screens.account.login.ForgotPassViewState

class ResetPasswordButtonItem (
    private val model: LogInViewModel,
    private val textColor: Color,
    private val passwordFormState: State<ForgotPassViewState>,
    private val newPassword: MutableState<String>,
    private val confirmPassword: MutableState<String>
) {

    @Composable
    fun LazyItemScope.content() {
        // The clickable modifier comes before the padding, so a tap on the 12dp top padding also
        // resends the code.
        FlowRow(
            modifier = Modifier
                .clickable { resendCode(model) }
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                stringResource(id = com.cydedor.commonui.R.string.onboarding_resend_code),
                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                modifier = Modifier.padding(end = 6.dp),
                style = MaterialTheme.typography.labelSmall,
                color = textColor
            )
        }

        Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))

        // The button is enabled only while the reset code, the new password and the confirm
        // password are all non-empty, and the further checks on the passwordFormState errors and
        // on model.containsUnfixedErrors() also hold.
        BaseButton(
            shape = RoundedCornerShape(100.dp),
            text = stringResource(StringResources.update_password),
            onClick = { submitNewPassword(model, newPassword) },
            enabled = passwordFormState.value.resetCode.length > 0
                    && newPassword.value.length > 0
                    && confirmPassword.value.length > 0
                    && passwordFormState.value.errors.isNotEmpty()
                    && model.containsUnfixedErrors()
            )
    }

    /**
     * Clearing the request error first removes any earlier failure before the new SMS request is
     * sent.
     */
    private fun resendCode(model: LogInViewModel) {
        model.clearRequestError()
        model.resendSmsCodeForgotPassword()
    }

    /**
     * Only the new password value is sent; confirmPassword takes part only in the enabled check.
     */
    private fun submitNewPassword(model: LogInViewModel, newPassword: MutableState<String>) {
        model.clearRequestError()
        model.changePassword(newPassword.value)
    }
}
