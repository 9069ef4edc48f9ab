/*
 * Two Compose screens for phone-based login: one collects a phone number and asks for a code, the
 * other shows that number, collects the SMS code and offers resend and change-phone links. Each
 * screen keeps its own input text in saveable state and passes every keystroke to a validation
 * callback. The caller sends the results back through the error list parameter, so the parent has
 * to recompose with a fresh list for the button state to change. An error banner appears only when
 * both resource ids are non-zero, because 0 means "no message".
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.screens.account.login.InputFieldError
import com.cydedor.commonui.ui.screens.account.registration.views.RegistrationLinkText
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatPhoneNumber

/**
 * Phone-entry step: the button sends the phone exactly as typed to changePhone, and no prefix is
 * added here.
 */
@Composable
fun LoginChangePhoneContent(
    changePhone: (String) -> Unit,
    phonePrefix: String,
    invalidTextId: Int = 0,
    invalidDetailId: Int = 0,
    phoneError: List<InputFieldError>,
    validatePhone: (String) -> Unit
) {
    // Starts empty, so the send button starts disabled. Because the state is saveable, the typed
    // number survives configuration changes, and a restored value is not validated again until the
    // next edit.
    var phone by rememberSaveable {
        mutableStateOf("")
    }

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item {
            Spacer(Modifier.height(24.dp))
        }
        item {
            ForgotPasswordScreenContent()
        }
        item {
            Spacer(Modifier.height(16.dp))
        }
        item {
            ForgotPassFooter()
        }
        item {
            Spacer(Modifier.height(24.dp))
        }
        item {
            // phonePrefix appears only as placeholder text, so it is never part of the value that
            // gets validated or submitted.
            ForgotPassInputField(
                leadingIconRes = DrawableResources.ic_phone_registration,
                labelRes = StringResources.phone_registration,
                value = phone,
                errors = phoneError,
                placeholder = phonePrefix,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone
                ),
                onValueChange = {
                    phone = it
                    validatePhone(it)
                }
            )
        }
        item {
            RegistrationLoginText(true, false, StringResources.activate_account_registration)
        }
        item {
            AnimatedVisibility(
                visible = invalidTextId != 0 && invalidDetailId != 0
            ) {
                // This repeats the visibility test because AnimatedVisibility keeps its content
                // composed while it animates out. Without the guard, ids that were just reset to 0
                // would reach stringResource and fail lookup. With it, the banner empties at once
                // instead of fading.
                if (invalidTextId != 0 && invalidDetailId != 0) {
                    InvalidLoginRectangle(
                        Modifier,
                        stringResource(id = invalidDetailId),
                        stringResource(id = invalidTextId)
                    )
                }
            }
        }
        item {
            Spacer(Modifier.height(24.dp))
        }
        item {
            val shape = RoundedCornerShape(100.dp)
            val text = stringResource(id = StringResources.send_code_registration)

            // The button needs both an error-free list and a non-empty field. For example, "0641"
            // with every isError false enables it, while an empty field keeps it disabled even
            // when the error list is empty.
            val validation = phoneError.none { it.isError } && phone.isNotEmpty()
            BaseButton(
                text = text,
                shape = shape,
                enabled = validation
            ) {
                // The phone is read from state when the button is clicked, so the newest edit is
                // used even if validation has not yet reported back.
                changePhone(phone)
            }
        }
    }
}

/**
 * Code-entry step: it shows where the code was sent, submits the typed code, and passes the resend
 * and change-phone actions straight through to the links.
 */
@Composable
fun LoginSMSCodeContent(
    phone: String,
    invalidTextId: Int = 0,
    invalidDetailId: Int = 0,
    verifyCode: (String) -> Unit,
    resend: () -> Unit,
    changePhone: () -> Unit,
    countryPrefix: String,
    codeError: List<InputFieldError>,
    validateCode: (String) -> Unit,
) {
    // Held separately from the phone screen's state, so moving between the two steps does not
    // carry input over.
    var code by rememberSaveable {
        mutableStateOf("")
    }

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item {
            Spacer(Modifier.height(24.dp))
        }
        item {
            ForgotPasswordScreenContent()
        }
        item {
            SMSCodeHeader()
        }
        item {
            Spacer(Modifier.height(17.dp))
        }
        item {
            // Display only: formatPhoneNumber joins phone and countryPrefix for the label, and
            // neither value is passed to verifyCode.
            Text(
                text = formatPhoneNumber(phone, countryPrefix),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = TextStyle(
                    color = MozzartAppTheme.colors.primary,
                    fontSize = 19.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    lineHeight = 26.sp
                )
            )
        }
        item {
            // NumberPassword asks the keyboard for a numeric pad, but input is still not limited
            // to digits. Any filtering has to happen in validateCode through codeError.
            ForgotPassInputField(
                leadingIconRes = DrawableResources.ic_sms_code,
                labelRes = StringResources.sms_code_registration,
                value = code,
                errors = codeError,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword
                ),
                onValueChange = {
                    code = it
                    validateCode(it)
                }
            )
        }
        item {
            RegistrationLoginText(true, false, StringResources.activate_account_registration)
        }
        item {
            AnimatedVisibility(
                visible = invalidTextId != 0 && invalidDetailId != 0
            ) {
                if (invalidTextId != 0 && invalidDetailId != 0) {
                    InvalidLoginRectangle(
                        Modifier,
                        stringResource(id = invalidDetailId),
                        stringResource(id = invalidTextId)
                    )
                }
            }
        }
        item {
            Spacer(Modifier.height(24.dp))
        }
        item {
            val shape = RoundedCornerShape(100.dp)
            val text = stringResource(id = StringResources.activate_account_registration)

            // Uses the same rule as the phone screen: no active error in codeError and at least
            // one typed character.
            val validation = codeError.none { it.isError } && code.isNotEmpty()
            BaseButton(
                text = text,
                shape = shape,
                enabled = validation
            ) {
                // Only the raw code is sent. Problems reported after submission come back through
                // invalidTextId and invalidDetailId.
                verifyCode(code)
            }
        }
        item {
            Spacer(Modifier.height(16.dp))
        }
        item {
            // The resend action is wired directly. The typed code is not cleared here, so the old
            // code stays in the field after a resend.
            RegistrationLinkText(
                StringResources.not_get_code_registration,
                StringResources.send_again_registration,
                resend
            )
        }
        item {
            Spacer(Modifier.height(24.dp))
        }
        item {
            Divider(
                modifier = Modifier,
                thickness = 1.dp,
                color = Color.Black.copy(alpha = 0.1f)
            )
        }
        item {
            Spacer(Modifier.height(32.dp))
        }
        item {
            // Only the caller's callback runs. Navigating back to phone entry is left entirely to
            // that callback.
            RegistrationLinkText(
                StringResources.change_phone_empty_registration,
                StringResources.change_phone_registration,
                changePhone
            )
        }
    }
}
