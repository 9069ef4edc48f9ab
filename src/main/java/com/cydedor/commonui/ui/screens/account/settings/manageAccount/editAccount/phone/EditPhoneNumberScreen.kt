/*
 * Renders the screen for changing the account's phone number, reading all display state from
 * EditPhoneViewModel's view-state flow and sending every user action back to the view model.
 * Typing updates the stored value through setPhoneValue, and the update button calls
 * validatePhone. The screen then shows an SMS-code dialog, an error dialog or a success dialog
 * according to flags in the state. Each dialog's dismiss action calls a matching clear method on
 * the view model, so the next state emission hides it.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.phone

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.BackNavigationView
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.screens.account.registration.views.RegistrationSMSDialog
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.BaseEditAccountHolder
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.EditAccountInputField
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView

/**
 * popBackStack is called only from the back arrow in the title bar; the view model is supplied by
 * Hilt unless a caller passes one.
 */
@Composable
fun EditPhoneNumberScreen(
    model: EditPhoneViewModel = hiltViewModel(),
    popBackStack: () -> Unit,
) {
    // Collection stops while the lifecycle is below started, so state changes are not drawn while
    // the screen is hidden.
    val state by model.editPhoneViewState.collectAsStateWithLifecycle()
    BaseEditAccountHolder {
        Column(modifier = Modifier.fillMaxWidth()) {
            BackNavigationView(
                titleResId = R.string.change_phone_number
            ) { popBackStack() }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.change_phone_number_here),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.proximanova_regular))
                )

                Spacer(modifier = Modifier.height(24.dp))

                Text(
                    text = stringResource(R.string.here_you_can_update_phone_number),
                    color = Color.White.copy(alpha = 0.8f),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.proximanova_regular))
                )
                Spacer(modifier = Modifier.height(24.dp))

                // Errors are looked up under the "CHANGE_PHONE_ERROR_KEY" entry of the errors map,
                // and a missing entry becomes an empty list. The calling-code prefix is shown as
                // placeholder text and is not part of the typed value. The NumberPassword keyboard
                // type asks for a digit keypad.
                EditAccountInputField(
                    labelRes = R.string.phone_registration,
                    value = state.phone,
                    errors = state.errors["CHANGE_PHONE_ERROR_KEY"] ?: listOf(),
                    placeholder = state.callingNumberPrefix,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
                ) {
                    model.setPhoneValue(it)
                }
                Spacer(modifier = Modifier.height(16.dp))
                // The button stays disabled until the field holds a value that differs from
                // oldPhone; for example, with oldPhone "5551234", typing "5551234" keeps it
                // disabled and "5551235" enables it.
                BaseButton(
                    enabled = state.phone.isNotEmpty() && state.phone != state.oldPhone,
                    text = stringResource(id = R.string.update_phone_number),
                    shape = RoundedCornerShape(100.dp),
                    onClick = {
                        model.validatePhone(state.phone)
                    }
                )
                // The weighted spacer takes the column's leftover height, placing HelpInfoView
                // below all other content.
                Spacer(modifier = Modifier.weight(1f))
                HelpInfoView()
            }
        }
        // The displayed number joins the prefix and the typed digits, so prefix "+1" and phone
        // "5551234" show as "+15551234". Resending repeats validatePhone with the current value.
        // Choosing to change the number and closing the dialog both call clearShowSmsDialog.
        if (state.showEnterOtpDialog) {
            RegistrationSMSDialog(
                phone = state.callingNumberPrefix + state.phone,
                verifyCode = { code -> model.sendOtpCode(code) },
                resend = { model.validatePhone(state.phone) },
                changePhone = { model.clearShowSmsDialog() },
                onClose = { model.clearShowSmsDialog() }
            )
        }
        // The fallback string gives stringResource a valid id whenever this content is composed
        // while errorRes is null.
        AnimatedDialog(
            visible = state.errorRes != null
        ) {
            BaseDialog(
                label = stringResource(R.string.error_title),
                positiveButtonText = stringResource(
                    state.errorRes ?: R.string.there_was_an_error_try_again
                ), onDismissClick = {
                    model.clearEditPhoneError()
                },
            )
        }
        // The success dialog uses the same null fallback pattern, showing success_title when
        // successMessage is null.
        AnimatedDialog(
            visible = state.successMessage != null
        ) {
            BaseDialog(
                label = stringResource(R.string.notification),
                positiveButtonText = stringResource(
                    state.successMessage ?: R.string.success_title
                ), onDismissClick = {
                    model.clearEditPhoneSuccess()
                },
            )
        }
    }
}
