/*
 * Phone-number row of the reset form, built like the username field: it shows phoneNumber from
 * ForgotPassViewState with a phone icon and label, and passes every edit to the view model.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.KeyboardType
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.login.LogInViewModel
import com.cydedor.commonui.ui.screens.account.login.ForgotPassViewState

internal class PhoneNumberFieldContent(
    private val state: State<ForgotPassViewState>,
    private val model: LogInViewModel
) {
    private fun onPhoneNumberChanged(model: LogInViewModel, newValue: String) {
        model.updatePhoneNumber(newValue)
    }

    @Composable
    fun LazyItemScope.renderPhoneItem() {
        val options = KeyboardOptions(
            keyboardType = KeyboardType.Phone
        )
        ForgotPassInputField(
            keyboardOptions = options,
            leadingIconRes = DrawableResources.ic_phone,
            labelRes = StringResources.phone_label,
            value = state.value.phoneNumber,
            onValueChange = {
                onPhoneNumberChanged(model, it)
            }
        )
    }
}
