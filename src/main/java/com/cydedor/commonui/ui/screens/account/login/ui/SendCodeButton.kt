/*
 * Reset-form button that asks the view model to resend the SMS code. It is enabled only while a
 * phone number is entered and no request error is set.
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

internal class SendCodeButton(
    private val state: State<ForgotPassViewState>,
    private val model: LogInViewModel
) {
    private fun resendSmsCode(model: LogInViewModel) {
        model.resendSmsCodeForgotPassword()
    }

    @Composable
    fun LazyItemScope.renderItem() {
        // Example: phoneNumber "" keeps it disabled; phoneNumber "555" with requestErrorId 0
        // enables it; any nonzero requestErrorId disables it whatever the number.
        BaseButton(
            enabled = state.value.phoneNumber.isNotEmpty()
                    && state.value.requestErrorId == 0,
            onClick = {
                resendSmsCode(model)
            },
            shape = RoundedCornerShape(100.dp),
            text = stringResource(id = StringResources.send_code_registration)
        )
    }
}
