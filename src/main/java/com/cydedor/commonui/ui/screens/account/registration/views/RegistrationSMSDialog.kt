/*
 * Compose UI for the SMS verification step of registration: one self-contained Dialog that
 * collects a code, plus two card-style panels, one to change the phone number and one to enter the
 * code. The panels share the same rounded, bordered shell and a header whose callback routes
 * either to help or to dismissal, and they hand their inner content to login-screen components.
 * Input leaves these composables only through caller lambdas such as verifyCode, validatePhone,
 * validateCode and resend. RegistrationSMSDialogNew also logs a view metric and, when an OTP has
 * been sent, shows a toast and then calls clearOtp.
 */
package com.cydedor.commonui.ui.screens.account.registration.views

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.Alignment as _unusedAlignmentGuard
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.screens.account.login.InputFieldError
import com.cydedor.commonui.ui.screens.account.login.ui.ForgotPassInputField
import com.cydedor.commonui.ui.screens.account.login.ui.LoginChangePhoneContent
import com.cydedor.commonui.ui.screens.account.login.ui.LoginPopUpHeader
import com.cydedor.commonui.ui.screens.account.login.ui.LoginSMSCodeContent
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.help.HelpInfoState
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.metrics.MetricEvent
import com.cydedor.data.repository.registration.data.registration.RegistrationData

/**
 * Panel for entering a new phone number during registration, with no Dialog window of its own,
 * unlike RegistrationSMSDialog. The header routes to help or dismissal, and the body passes the
 * prefix, selected index, errors and both callbacks to LoginChangePhoneContent with a generic
 * error string resource.
 */
@Composable
fun RegisterChangePhoneDialog(
    changePhone: (String) -> Unit,
    phonePrefix: String,
    selectedIndex: Int = 0,
    state: HelpInfoState?,
    phoneError: List<InputFieldError>,
    validatePhone: (String) -> Unit,
    navigateToHelp: () -> Unit,
    dismiss: () -> Unit
) {
    // fillMaxWidth(0.9f) takes 90% of the available width, so a 400dp-wide parent gives a 360dp
    // card. clip comes before background so the fill follows the 10dp rounded corners, and the
    // border uses the same shape. imePadding keeps the content above the soft keyboard.
    Column(
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .clip(RoundedCornerShape(10.dp))
            .border(
                width = 1.dp,
                color = MozzartAppTheme.colors.tertiaryBackgroundBorder,
                shape = RoundedCornerShape(10.dp)
            )
            .background(MozzartAppTheme.colors.tertiaryBackgroundBorder)
            .imePadding()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header callback ignores its first argument; needHelp true opens help, and any other
        // close request calls dismiss.
        LoginPopUpHeader(state, null, { _, needHelp ->
            if (needHelp) {
                navigateToHelp()
            } else dismiss()
        }, stringResource(R.string.sms_verifikacija_registration))

        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            1.dp, MozzartAppTheme.colors.tertiaryBackgroundBorder
        )

        // Arguments are positional and must match LoginChangePhoneContent's parameter order:
        // change callback, prefix, selected index, error string, current errors, then validator.
        LoginChangePhoneContent(
            changePhone,
            phonePrefix,
            selectedIndex,
            R.string.error_occurred,
            phoneError,
            validatePhone
        )

    }
}


/**
 * Self-contained verification dialog that holds the typed code itself and reports it through
 * verifyCode. Resend and change-phone links go straight to the caller's lambdas, and only the
 * close icon invokes onClose.
 */
@Composable
fun RegistrationSMSDialog(
    phone: String,
    verifyCode: (String) -> Unit,
    resend: () -> Unit,
    changePhone: () -> Unit,
    onClose: (() -> Unit)? = {}
) {
    // An empty onDismissRequest means a back press or a tap outside does nothing, so the dialog
    // closes only when the caller stops composing it, for example after onClose.
    Dialog(onDismissRequest = {}) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(10.dp),
            colors = CardDefaults.cardColors().copy(
                containerColor = MozzartAppTheme.colors.tertiaryBackgroundBorder
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
        ) {
            val colors = MozzartAppTheme.colors
            // rememberSaveable keeps the typed code across configuration changes such as rotation.
            // It starts empty, which leaves the activate button disabled.
            var code by rememberSaveable { mutableStateOf("") }

            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(72.dp)
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.sms_verifikacija_registration), style = TextStyle(
                            color = colors.primary, fontSize = 17.sp, fontWeight = FontWeight.SemiBold
                        )
                    )
                    // The weighted spacer takes all leftover width in the row, pushing the help
                    // text and the close icon to the right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = stringResource(R.string.need_help_registration), style = TextStyle(
                            color = colors.positiveBackground,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Right
                        )
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    IconButton(onClick = onClose!!) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }

                HorizontalDivider(
                    color = colors.tertiaryBackgroundBorder
                )
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = stringResource(R.string.sms_verifikacija_registration), style = TextStyle(
                        color = colors.primary,
                        fontSize = 15.sp,
                        lineHeight = 21.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    )
                )
                Spacer(modifier = Modifier.height(32.dp))
                // Two styled spans in one Text: the prompt at 15sp, followed directly by the phone
                // number at 19sp semibold, with no separator added between them.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            style = TextStyle(
                                color = colors.primary,
                                fontSize = 15.sp,
                                lineHeight = 21.sp,
                                textAlign = TextAlign.Center
                            ).toSpanStyle()
                        ) {
                            append(stringResource(R.string.please_enter_sms_code))
                        }
                        withStyle(
                            style = TextStyle(
                                color = colors.primary,
                                fontSize = 19.sp,
                                fontWeight = FontWeight.SemiBold,
                                lineHeight = 26.sp,
                                textAlign = TextAlign.Center
                            ).toSpanStyle()
                        ) {
                            append(phone)
                        }
                    },
                    modifier = Modifier.padding(horizontal = 16.dp),
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(24.dp))
                // NumberPassword shows a numeric keypad and masks the input. Every change is
                // written back into code, which recomposes the button check below.
                ForgotPassInputField(
                    Modifier.padding(horizontal = 24.dp),
                    R.drawable.ic_sms_code,
                    R.string.sms_code_registration,
                    code,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
                ) { code = it }
                Spacer(modifier = Modifier.height(16.dp))
                // The button is enabled only once the code holds exactly four digits
                val validNumber = code.filter { it.isDigit() }
                RegistrationButton(
                    R.string.activate_account_registration, validNumber.length == 4
                ) { verifyCode(code) }
                Spacer(modifier = Modifier.height(16.dp))
                // Tapping the second string of this link calls resend directly; the typed code is
                // left unchanged.
                RegistrationLinkText(
                    R.string.not_get_code_registration, R.string.send_again_registration, resend
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The divider and the "or" label share a centered Box, so the label's 31dp rounded
                // background covers the middle of the line and looks like a break in it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    HorizontalDivider(
                        color = colors.tertiaryBackgroundBorder
                    )
                    Text(
                        text = stringResource(R.string.or),
                        modifier = Modifier
                            .width(31.dp)
                            .clip(RoundedCornerShape(100.dp))
                            .background(colors.tertiaryBackgroundBorder),
                        style = TextStyle(
                            color = colors.primary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center
                        )
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                RegistrationLinkText(R.string.change_phone_empty_registration, R.string.change_phone_registration, changePhone)
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}


/**
 * Newer code-entry panel that uses the same shell as RegisterChangePhoneDialog and draws its body
 * with LoginSMSCodeContent. The submitted code is paired with registrationInfo.username before it
 * reaches verifyCode.
 */
@Composable
fun RegistrationSMSDialogNew(
    clearOtp: () -> Unit,
    navigateToHelp: () -> Unit,
    resendSms: () -> Unit,
    verifyCode: (String, String) -> Unit,
    openChangePhone: () -> Unit,
    otpSent: Boolean,
    state: HelpInfoState?,
    selectedIndex: Int,
    phonePrefix: String,
    registrationInfo: RegistrationData,
    dismiss: () -> Unit,
    errors: Map<String, List<InputFieldError>>,
    validateCode: (String) -> Unit
) {
    val context = LocalContext.current
    // Keyed on otpSent, the effect runs on first composition and again on every change of the
    // flag, logging the view metric each time. The toast and clearOtp happen only on runs where
    // otpSent is true.
    LaunchedEffect(otpSent) {
        MetricEmitter.logMetricEvent(
            MetricEvent.Builder().key("activate_otp_view")
        )
        if (otpSent) {
            // context comes from LocalContext, read during composition, because the coroutine
            // inside LaunchedEffect cannot read composition locals.
            Toast.makeText(context, R.string.otp_code_sent, Toast.LENGTH_SHORT).show()
            clearOtp()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .clip(RoundedCornerShape(10.dp))
            .border(
                width = 1.dp,
                color = MozzartAppTheme.colors.tertiaryBackgroundBorder,
                shape = RoundedCornerShape(10.dp)
            )
            .background(MozzartAppTheme.colors.tertiaryBackgroundBorder)
            .imePadding()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoginPopUpHeader(state, null, { _, needHelp ->
            if (needHelp) {
                navigateToHelp()
            } else dismiss()
        }, stringResource(R.string.sms_verifikacija_registration))

        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            1.dp, MozzartAppTheme.colors.tertiaryBackgroundBorder
        )

        // The phone number shown comes from registrationInfo, not from a separate parameter.
        // Errors are looked up under the "otp_code" key, and an empty list is passed when that key
        // is absent, so the content always receives a non-null list.
        LoginSMSCodeContent(
            registrationInfo.phone,
            selectedIndex,
            R.string.error_occurred,
            { verifyCode(registrationInfo.username, it) },
            { resendSms() },
            { openChangePhone() },
            phonePrefix,
            errors["otp_code"] ?: listOf(),
            validateCode
        )

    }

}
