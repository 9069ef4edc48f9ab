/*
 * Shows a deposit form where the user enters a voucher code and submits it through BonViewModel,
 * which reports progress and a result dialog back through bonViewState. The screen collects two
 * flows with lifecycle awareness: deposit-limit data from DepositLimitViewModel and voucher state
 * from BonViewModel. The entered code lives only in local remembered state. Pressing the button
 * sends that code and the payment method data to payWithSmsVoucher. Dismissing the result dialog
 * calls clearViewState and empties the field. The screen also calls clearViewState once when it
 * enters composition.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.screens.bon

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
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.CircularButtonWithProgress
import com.cydedor.commonui.ui.screens.account.payment.views.ChangeDepositLimitView
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentImage
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentPointsList
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.depositLimit.DepositLimitViewModel
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.payment.paymentmethods.PaymentMethodData
import com.cydedor.data.repository.payment.paymentmethods.PaymentType

/**
 * A null data still renders the layout, but the deposit button stays disabled because its enabled
 * check requires data != null. The default model comes from hiltViewModel, so it is scoped to the
 * current navigation entry unless the caller passes one.
 */
@Composable
fun BonDepositScreen(
    currentLanguage: String,
    currency: String,
    data: PaymentMethodData?,
    bonViewModel: BonViewModel,
    model: DepositLimitViewModel = hiltViewModel(),
    navigateToRoute: (route: String) -> Unit
) {
    val depositLimitViewState by model.depositLimitViewState.collectAsStateWithLifecycle()
    // Held with remember, so the code persists across recompositions. The dialog's dismiss handler
    // resets it to empty.
    var bonVoucher by remember { mutableStateOf("") }
    // A null data or any type other than the exact literal "ABON" gives false, so the placeholder
    // falls back to the voucher-code prompt.
    val isAbon = (data?.type == "ABON")

    val bonViewState by bonViewModel.bonViewState.collectAsStateWithLifecycle()

    // Used with indication = null on the instructions text, so tapping it navigates without a
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val theme = MozzartAppTheme

    // imePadding keeps the scrolling form above the soft keyboard. The dialog is the Box's later
    // child, so it draws over the Column.
    Box(Modifier.fillMaxSize().imePadding()) {
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
        ) {
            PaymentImage(data)
            Spacer(modifier = Modifier.height(32.dp))
            Row(
                Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom
            ) {
                // Routes are plain strings handed to the caller's navigateToRoute, which resolves
                // them.
                ChangeDepositLimitView(
                    depositLimitViewState.depositLimitData,
                    onChangeClick = { navigateToRoute("deposit_limit_route") })
                // weight(1f) lets this text take the remaining row width after the limit view, and
                // TextAlign.End pins it to the right edge.
                Text(
                    text = stringResource(id = StringResources.need_instructions),
                    modifier = Modifier
                        .weight(1f)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { navigateToRoute("DEPOSIT_DETAILS_SCREEN") }
                        ),
                    style = TextStyle(
                        color = theme.colors.paymentsColors.highlightedColor,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        textAlign = TextAlign.End,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }

            // Divider line
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 32.dp)
                    .height(1.dp)
                    .background(theme.colors.tertiary)
            )

            PaymentPointsList(
                data,
                currentLanguage,
                PaymentType.DEPOSIT,
                currency
            )
            Spacer(modifier = Modifier.height(32.dp))

            // Each keystroke writes bonVoucher, which recomposes the button's enabled check below.
            OutlinedTextField(
                value = bonVoucher,
                onValueChange = { bonVoucher = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RectangleShape)
                    .fillMaxWidth()
                    .background(Color.White),
                placeholder = {
                    Text(
                        text = if (isAbon) stringResource(
                            id = StringResources.activation_a_bon_code
                        ) else stringResource(
                            StringResources.code_of_germania_voucher
                        ), color = Color.Black,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular))
                    )
                },
                maxLines = 1
            )
            Spacer(Modifier.height(24.dp))

            // Read from the latest collected state, so the spinner and the enabled flag follow the
            // view model.
            val inProgress = bonViewState.inProgress

            // Enabled only if all three checks hold. For example, with code "A", non-null data and
            // inProgress false, the button is enabled. Once the view model sets inProgress true,
            // the button disables itself, blocking a second submission while the first runs.
            CircularButtonWithProgress(
                inProgress = inProgress,
                text = stringResource(id = StringResources.deposit_in),
                enabled = bonVoucher.isNotEmpty() && data != null && !bonViewState.inProgress,
                onClick = {
                    bonViewModel.payWithSmsVoucher(bonVoucher, data)
                }
            )

            Spacer(Modifier.height(32.dp))

            HelpInfoView()
        }

        // Visibility follows whether responseDialogState is non-null. Inside the content the state
        // is read again, and the body returns early with nothing drawn if it is already null when
        // the content runs.
        AnimatedDialog(
            visible = bonViewState.responseDialogState != null,
            content = {
                val responseDialogState =
                    bonViewState.responseDialogState ?: return@AnimatedDialog
                BaseDialog(
                    label = stringResource(responseDialogState.title),
                    text = stringResource(responseDialogState.message),
                    onDismissClick = {
                        bonViewModel.clearViewState()
                        bonVoucher = ""
                    }
                )
            },
        )
    }

    // The key is the constant true, so this runs once each time the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(true) {
        bonViewModel.clearViewState()
    }
}
