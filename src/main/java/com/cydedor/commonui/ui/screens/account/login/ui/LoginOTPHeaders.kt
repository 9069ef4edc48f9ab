package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Title of the phone activation screens (change phone and SMS code).
 */
@Composable
fun ForgotPasswordScreenContent() {
    // This header has no width or padding modifier, so it wraps its text and centring applies only
    // across its own lines.
    Text(
        text = stringResource(StringResources.sms_verifikacija_registration),
        style = TextStyle(
            color = MozzartAppTheme.colors.primary,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            lineHeight = 21.sp,
        ),
    )
}

/**
 * Explains that a 4-digit code is sent by SMS to the entered phone number.
 */
@Composable
fun ForgotPassFooter() {
    Text(
        text = stringResource(StringResources.unesite_broj_telefona_za_slanje_sms_poruke_sa_4_cifrenim_kodom),
        modifier = Modifier.padding(horizontal = 16.dp),
        style = TextStyle(
            color = MozzartAppTheme.colors.primary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 21.sp,
        ),
    )
}

/**
 * Asks for the SMS code that was sent.
 */
@Composable
fun SMSCodeHeader() {
    // No fontWeight is set here, so the weight comes from the surrounding text style, unlike the
    // explicit weights in the other headers.
    Text(
        text = stringResource(StringResources.please_enter_sms_code),
        modifier = Modifier.padding(horizontal = 16.dp),
        style = TextStyle(
            color = MozzartAppTheme.colors.primary,
            fontSize = 15.sp,
            textAlign = TextAlign.Center,
            lineHeight = 21.sp,
        ),
    )
}

/**
 * One line of copy under an input: centred or start-aligned, semi-bold or normal.
 */
@Composable
fun RegistrationLoginText(centered: Boolean, bold: Boolean, @StringRes textId: Int) {
    // fillMaxWidth lets the centered flag take effect: a wrap-content single line looks the same
    // under Center and Start.
    Text(
        text = stringResource(textId),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        style = TextStyle(
            color = MozzartAppTheme.colors.primary,
            fontSize = 13.sp,
            fontWeight = if (bold) FontWeight.SemiBold else FontWeight.Normal,
            textAlign = if (centered) TextAlign.Center else TextAlign.Start,
        ),
    )
}
