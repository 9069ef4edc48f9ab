package com.cydedor.commonui.ui.scaffold

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.scaffold.viewmodel.getAmount
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import kotlinx.coroutines.delay

@Composable
fun BaseTicket(
    baseTicketViewModel: BaseTicketViewModel,
    onBaseTicketActions: OnBaseTicketActions,
    type: TicketType = TicketType.SPORT,
    onBack: () -> Unit = {},
    predefinedContent: @Composable () -> Unit = {},
    prefixControlContent: @Composable () -> Unit = {},
    suffix: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
    additionalContentBefore: @Composable () -> Unit = {},
    additionalContentAfter: @Composable () -> Unit = {},
    additionalContentOverlayContent: @Composable BoxScope.(modifier: Modifier) -> Unit = { },
    isSystemEnabled: Boolean = false,
    isSystemOpen: Boolean = false,
    fixes: Int = 0,
    animateBack: Boolean = false,
    clearData: () -> Unit = {} // clear control dynamic data on back
) {
    val baseTicketState = baseTicketViewModel.baseTicketState.collectAsStateWithLifecycle()
    val isKeyboardOpen = rememberSaveable { mutableStateOf(false) }

    // Full screen needs a sport ticket with more than one row and the caller's own full-screen
    // flag. A missing calculation result counts as zero rows.
    val isFullScreen = type == TicketType.SPORT &&
        (onBaseTicketActions.calculationResults()?.rowNumber ?: 0) > 1 &&
        onBaseTicketActions.isFullScreen()
    val sportRowNumber = if (type == TicketType.SPORT) onBaseTicketActions.calculationResults()?.rowNumber else null

    val cornerRadius = 16.dp

    // Keyed on Unit, so it runs once per entry into composition. Balance is fetched only when the
    // shown balance is zero or less and the ticket has at least one row.
    LaunchedEffect(Unit) {
        if (onBaseTicketActions.userBalance() <= 0 && onBaseTicketActions.calculationResults()
                ?.rowNumber ?: 0 > 0
        ) {
            baseTicketViewModel.loadBalance(true)
        }
    }

    // Re-keyed on row count so the first value and default payment type are prepared again
    // whenever selections are added or removed.
    LaunchedEffect(onBaseTicketActions.calculationResults()?.rowNumber) {
        baseTicketViewModel.prepareFirstValue(
            type = type,
            rowNumber = onBaseTicketActions.calculationResults()?.rowNumber,
            isPredefinedBet = onBaseTicketActions.isPredefinedTicket(),
            enableDefaultType = onBaseTicketActions::autoApproveWithTaxes
        )

        // Zero rows means the ticket was emptied. Close the keyboard and fall back to the wallet
        // so a voucher chosen for an earlier ticket does not carry over.
        if (onBaseTicketActions.calculationResults()?.rowNumber == 0) {
            isKeyboardOpen.value = false
            baseTicketViewModel.updateSelectedMethod(
                PaymentMethodData(
                    paymentMethod = PaymentMethod.WALLET
                ), type
            )
        }
    }


    // Amount for a null payment method, used only as an effect key so a change to the stored
    // amounts re-runs validation.
    val amount = baseTicketState.value.amounts.getAmount(
        type,
        null
    )
    val paymentMethodData = baseTicketState.value.paymentMethodData

    LaunchedEffect(
        amount,
        paymentMethodData,
        onBaseTicketActions.calculationResults()?.rowNumber,
        onBaseTicketActions.calculationResults()?.combinations,
        onBaseTicketActions.calculationResults()?.fixes,
        onBaseTicketActions.calculationResults()?.isSystemPresent,
        onBaseTicketActions.calculationResults()?.quota
    ) {
        val amounts = baseTicketState.value.amounts.getAmount(
            type,
            baseTicketState.value.selectedPaymentMethod
        )

        baseTicketViewModel.validateAmount(
            amounts,
            type,
            onBaseTicketActions.calculationResults()?.rowNumber
        )

        // Vouchers set their own amount from freeUseAmount, so an open amount keyboard is closed
        // once voucher payment is active.
        if (baseTicketState.value.paymentMethodData?.paymentMethod == PaymentMethod.VOUCHER &&
            isKeyboardOpen.value
        ) {
            isKeyboardOpen.value = false
        }

    }

    LaunchedEffect(onBaseTicketActions.ticketId, onBaseTicketActions.inlineNotification) {
        if ((onBaseTicketActions.ticketId.isNotEmpty() || onBaseTicketActions.inlineNotification is TicketPaidInlineNotification)) {
            baseTicketViewModel.loadBalance(true)
        } else if (onBaseTicketActions.inlineNotification is LuckyMultipleTicketPayinSuccessInlineNotification) {
            // The balance is reloaded after a 1500 ms wait here, while a new ticket id or a paid
            // notification reloads it at once.
            delay(1500)
            baseTicketViewModel.loadBalance(true)
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(1f),
        contentAlignment = Alignment.BottomCenter
    ) {
        // In full screen the panel stays visible under the dimmed overlay. Otherwise it hides
        // while the voucher menu or a modal is open, which frees the slot for those.
        AnimatedVisibility(
            visible = onBaseTicketActions.isVisible() && (onBaseTicketActions.isFullScreen() || !baseTicketState.value.isVoucherMenuOpened && !onBaseTicketActions.isModalPresent()),
            enter = slideInHorizontally(initialOffsetX = { it }),
            exit = slideOutHorizontally(targetOffsetX = { it }) + fadeOut()
        ) {
            additionalContentBefore()

            TicketControl(
                amount = baseTicketViewModel.currency.getAmount(
                    onBaseTicketActions.calculationResults()?.totalAmount,
                    onBaseTicketActions.calculationResults()?.rowNumber.isOne()
                ),
                forecast = baseTicketState.value.forecast,
                onBack = {
                    baseTicketViewModel.updateSelectedMethod(
                        paymentMethodData = PaymentMethodData(
                            paymentMethod = PaymentMethod.WALLET
                        ), ticketType = type
                    )
                    clearData()
                    onBack()
                },
                onQuestionMarkClick = {
                    isKeyboardOpen.value = !isKeyboardOpen.value
                },
                prefixControlContent = {
                    prefixControlContent()
                },
                controlContent = {
                    content()
                },
                isLoading = baseTicketState.value.loading,
                suffix = {
                    suffix()
                },
                payinButton = {
                    val buttonEnabled = false
                    ButtonComponent(
                        modifier = Modifier
                            .weight(0.40f)
                            .height(DefaultSpacers.larger),
                        loading = baseTicketState.value.loading,
                        buttonState = if (buttonEnabled == true) {
                            ButtonState.ENABLED
                        } else {
                            ButtonState.DISABLED
                        },
                        onClick = {
                            onBaseTicketActions.payInClicked()
                        }

                    ) {
                        Text(
                            text = "Paid In",
                            color = MozzartAppTheme.colors.primaryText,
                            style = MozzartAppTheme.commonTypography.caption1Semi
                        )
                    }
                },
                predefinedContent = {
                    predefinedContent()
                }
            )

            additionalContentAfter()
        }

        OverlayTicketDetailsInfo(
            currency = baseTicketViewModel.currency,
            calculationResults = onBaseTicketActions.calculationResults(),
            displayQuota = onBaseTicketActions.quotaFormatted(),
            isLuckyTicket = isSystemEnabled,
            type = type,
            taxInfoMenuVisible = onBaseTicketActions.isVisible() && baseTicketState.value.isTaxInfoOpen && !isKeyboardOpen.value,
            showTaxInAt = baseTicketState.value.isTaxInVisible,
            showTaxOutAt = baseTicketState.value.isTaxOutVisible,
            onVisibleChange = {
                baseTicketViewModel.hideTaxInfo()
            }
        )

        // The dimmed scrim is used only in full screen. A tap on it closes both the voucher menu
        // and any modal.
        val modalActionsOverlay =
            onBaseTicketActions.isFullScreen() && (baseTicketState.value.isVoucherMenuOpened || onBaseTicketActions.isModalPresent())

        if (modalActionsOverlay) {

            Box(modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.6f))
                .clickable {
                    baseTicketViewModel.hideVoucherMenu()
                    onBaseTicketActions.dismissModals()
                })
        }

        // Shared by the modal overlay and the voucher picker so both get the same shape. Full
        // screen rounds only the top corners, while the inline layout gets padding, a border and
        // all four corners rounded.
        val voucherModifier: Modifier
        if (onBaseTicketActions.isFullScreen()) {
            voucherModifier = Modifier.clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
        } else {
            voucherModifier = Modifier
                .wrapContentHeight()
                .padding(DefaultSpacers.medium)
                .fillMaxWidth()
                .clip(RoundedCornerShape(cornerRadius))
                .border(
                    1.dp,
                    MozzartAppTheme.colors.tertiaryBackgroundBorder,
                    RoundedCornerShape(cornerRadius)
                )
        }

        // content for others
        AnimatedVisibility(
            visible = onBaseTicketActions.isVisible() && onBaseTicketActions.isModalPresent(),
            enter = slideInHorizontally(initialOffsetX = { it }),
            exit = slideOutHorizontally(targetOffsetX = { it }) + fadeOut()
        ) {
            additionalContentOverlayContent(
                voucherModifier
            )
        }

        /* V O U C H E R S   L I S T */
        VouchersPicker(
            voucherModifier,
            vouchers = baseTicketState.value.vouchers,
            isVisible = onBaseTicketActions.isVisible() && baseTicketState.value.isVoucherMenuOpened,
            onBack = baseTicketViewModel::hideVoucherMenu,
            currency = baseTicketViewModel.currency,
            selectedVoucher = baseTicketState.value.paymentMethodData?.voucher,
            onVoucherSelected = { voucher ->
                baseTicketViewModel.updateSelectedMethod(
                    PaymentMethodData(
                        paymentMethod = PaymentMethod.VOUCHER,
                        voucher = voucher
                    ), type
                )

                baseTicketViewModel.hideVoucherMenu()
                baseTicketViewModel.prepareTax(
                    rowNumber = onBaseTicketActions.calculationResults()?.rowNumber
                        ?: 0,
                    selectedPaymentMethod = PaymentMethodData(
                        voucher = voucher,
                        paymentMethod = PaymentMethod.VOUCHER
                    ),
                    ticketType = type,
                    isPrediction = onBaseTicketActions.isPredefinedTicket(),
                    quota = baseTicketViewModel.baseTicketState.value.forecast
                )

                if (!onBaseTicketActions.temporaryTickets()) {
                    baseTicketViewModel.updateAmount(voucher?.freeUseAmount ?: 0, type)
                }
            }
        )
    }
}
