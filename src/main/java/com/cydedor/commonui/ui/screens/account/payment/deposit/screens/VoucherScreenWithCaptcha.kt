/*
 * Voucher deposit screen. It shows the selected payment, the deposit limit with a link to change
 * it, a link to the instructions screen, the payment points, a voucher code field, a "not a robot"
 * checkbox and the deposit button. Ticking the checkbox starts a SafetyNet reCAPTCHA check.
 * Success stores the token; failure unticks the box and clears the token. The button sends the
 * code, the token and the payment type to useVoucherCode. The outcome comes back as voucherMessage
 * in the view state and is shown in a dialog. Dismissing that dialog clears the message and resets
 * the captcha state, so the next attempt needs a fresh check.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.safetynet.SafetyNet
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.screens.account.payment.deposit.DepositViewModel
import com.cydedor.commonui.ui.screens.account.payment.views.ChangeDepositLimitView
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentCheckbox
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentImage
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentPointsList
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.depositLimit.DepositLimitViewModel
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import kotlinx.coroutines.launch

// Label text asking the user to enter a top-up code.
internal val topUpCodeLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(StringResources.enter_top_up_code),
        color = Color.Black,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
    )
}

/**
 * depositLimitViewModel defaults to a Hilt-provided instance from the current ViewModelStoreOwner.
 * depositViewModel must be the instance shared with the list screen, because selectedPayment is
 * read from it.
 */
@Composable
fun VoucherScreenWithCaptcha(
    depositViewModel: DepositViewModel,
    depositLimitViewModel: DepositLimitViewModel = hiltViewModel(),
    navigateToRoute: (String) -> Unit
) {
    val depositViewState by depositViewModel.depositViewState.collectAsStateWithLifecycle()
    val depositLimitViewState by depositLimitViewModel.depositLimitViewState.collectAsStateWithLifecycle()
    val language by depositViewModel.currentLanguageState.collectAsStateWithLifecycle()
    val selectedPayment = depositViewState.selectedPayment

    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // An empty string means no token. The button's enabled check looks only at the voucher code,
    // so useVoucherCode can receive "" when the box was never ticked or verification has not
    // finished.
    val captchaToken = remember { mutableStateOf("") }
    val notRobotChecked = remember { mutableStateOf(false) }
    // Start a coroutine to perform the reCAPTCHA verification
    LaunchedEffect(notRobotChecked.value) {
        // The effect restarts on every change of the checkbox, but only the change to true starts
        // a verification. Unticking does not clear a token that was already received.
        if (notRobotChecked.value) {
            scope.launch{
                // verifyWithRecaptcha returns a Task. Its listeners write into the remembered
                // state, which triggers recomposition when they fire.
                SafetyNet.getClient(context)
                    .verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                    .addOnSuccessListener { response ->
                        captchaToken.value = response.tokenResult
                    }
                    .addOnFailureListener { e ->
                        e.printStackTrace()
                        // Setting the checkbox to false changes the effect key. The relaunched
                        // effect sees false and does nothing, so a failure does not start another
                        // verification.
                        notRobotChecked.value = false
                        captchaToken.value = ""
                    }
            }
        }
    }

    // Held with remember only, so the typed code is lost when this screen leaves composition,
    // including on a configuration change.
    val voucherCode = remember {
        mutableStateOf("")
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
        ) {

            PaymentImage(
                selectedPayment
            )

            Spacer(modifier = Modifier.height(32.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Bottom
            ) {

                // The limit data comes from DepositLimitViewModel's state. Tapping change
                // navigates to the fixed deposit limit route.
                ChangeDepositLimitView(
                    depositLimit = depositLimitViewState.depositLimitData,
                    onChangeClick = {
                        navigateToRoute("deposit_limit_route")
                    }
                )

                // weight(1f) gives the text the width left over after the limit view, and
                // TextAlign.End pins it to the right edge. A null indication removes the ripple on
                // tap.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // Opens the details screen, which shows the same selected payment from
                            // the shared view model.
                            navigateToRoute("DEPOSIT_DETAILS_SCREEN")
                        }
                    ,
                    text = stringResource(R.string.need_instructions),
                    style = TextStyle(
                        fontSize = 12.sp,
                        color = MozzartAppTheme.colors.highlighted,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                        textAlign = TextAlign.End,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                )
            }

            // Padding is applied before height, so the 1dp colored strip acts as a divider with
            // 16dp above it and 32dp below it.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 32.dp)
                    .height(1.dp)
                    .background(MozzartAppTheme.colors.secondary)
            )

            // The positional order is data, currentLanguage, paymentType, currency, the same
            // values the details screen passes by name.
            PaymentPointsList(selectedPayment, language, depositViewState.fullPaymentData.paymentType, depositViewState.fullPaymentData.currency)


            Spacer(modifier = Modifier.height(32.dp))


            val textFieldColors = TextFieldDefaults.colors(
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
            )
            // The indicator colors are transparent to hide the underline. The clip and white
            // background draw a plain white rectangular field.
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RectangleShape)
                    .fillMaxWidth()
                    .background(
                        Color.White
                    ),
                colors = textFieldColors,
                value = voucherCode.value,
                onValueChange = { voucherCode.value = it },
                maxLines = 1,
                placeholder = {
                    Text(stringResource(R.string.enter_voucher_code))
                }
            )

            PaymentCheckbox(
                modifier = Modifier.padding(vertical = 16.dp),
                textRes = StringResources.confirm_not_robot,
                checked = notRobotChecked.value,
                onValueChange = { notRobotChecked.value = it }
            )

            // isLoading follows paymentInProgress from the view state, which the view model sets
            // while the voucher request runs.
            BaseButton(
                enabled = voucherCode.value.isNotEmpty(),
                isLoading = depositViewState.paymentInProgress,
                text = stringResource(id = R.string.deposit_in),
                onClick = { depositViewModel.useVoucherCode(voucherCode.value, captchaToken.value, selectedPayment?.type) })

            Spacer(modifier = Modifier.height(32.dp))

            HelpInfoView()

        }

        // voucherMessage is a string resource id. The dialog is visible exactly while it is
        // non-null.
        AnimatedDialog(visible = depositViewState.voucherMessage != null) {
            // The generic error string is used if voucherMessage is null while the dialog content
            // is composed. Dismissing clears the message in the view model and resets the token
            // and checkbox.
            BaseDialog(
                label = stringResource(id = R.string.notification),
                text = stringResource(id = depositViewState.voucherMessage ?: R.string.there_was_an_error_try_again),
                onDismissClick = {
                    depositViewModel.clearVoucherMessage()
                    captchaToken.value = ""
                    notRobotChecked.value = false
                }
            )
        }
    }
}
