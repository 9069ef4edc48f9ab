package com.cydedor.commonui.ui.scaffold

import android.content.Context

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.A
import androidx.compose.foundation.h
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.C
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.I0
import androidx.compose.foundation.layout.K0
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.d1
import androidx.compose.foundation.layout.o1
import androidx.compose.foundation.layout.p
import androidx.compose.foundation.layout.r1
import androidx.compose.foundation.layout.s1
import androidx.compose.foundation.layout.u
import androidx.compose.foundation.layout.z
import androidx.compose.foundation.shape.f
import androidx.compose.material3.E
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.N
import androidx.compose.runtime.State
import androidx.compose.runtime.z1
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.e
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.j
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.unit.Dp

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.scaffold.viewmodel.getAmount
import com.cydedor.commonui.ui.sharecode.views.TicketShareComponentV2
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatPayout

internal class TicketComponentsBaseTicketAnimatedContent(
    private val onBaseTicketActions: OnBaseTicketActions,
    private val ticketType: TicketType,
    private val baseTicketState: State<BaseTicketViewModel.BaseTicketViewState>,
    private val baseTicketViewModel: BaseTicketViewModel,
    private val hasRoundedBottom: Boolean,
    private val ticketRoundedCornerShapeSize: Float,
    private val topHeaderSection: (Composer, Int) -> Unit,
    private val subContent: (Composer, Int) -> Unit,
    private val systemSection: (Composer, Int) -> Unit,
    private val simulateActive: Boolean,
    private val bonusLimit: Int,
    private val acceptSimulateButton: (Composer, Int) -> Unit,
    private val openMozzappSharingModal: () -> Unit,
    private val isKeyboardOpen: MutableState<Boolean>,
    private val content: (Composer, Int) -> Unit,
    private val successAdditionalAction: (Composer, Int) -> Unit,
    private val clearRows: () -> Unit
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @Composable
    override operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        N.e(
            onBaseTicketActions.inlineNotification is TicketPaidInlineNotification, ticketType, baseTicketState.value.sessionAlive, `TicketComponentsKt$BaseTicket$7$3$1`(
                baseTicketViewModel, ticketType, null), composer, 4096
        )
        val hasRoundedBottom = hasRoundedBottom
        val ticketRoundedCornerShapeSize = ticketRoundedCornerShapeSize
        // Full screen fills the available space on a plain white background. Otherwise the ticket
        // wraps its content with medium horizontal padding and fills the width, with only the two
        // top corners rounded by ticketRoundedCornerShapeSize.
        val modifier2 = if (onBaseTicketActions.isFullScreen()) h.d(
            s1.c(
                s1.h(
                    Modifier.Companion, 0f, 1, null
                ), 1f
            ), Color.White, null, 2, null
        ) else h.c(
            e.a(
                s1.h(
                    d1.n(
                        s1.A(Modifier.Companion, null, false, 3, null), DefaultSpacers.medium
                    ), 0f, 1, null
                ), if (hasRoundedBottom) f.c(ticketRoundedCornerShapeSize) else f.c(ticketRoundedCornerShapeSize)
            ), Color.White, f.e(ticketRoundedCornerShapeSize, ticketRoundedCornerShapeSize, 0f, 0f, 12, null)
        )
        // Swallows clicks so they do not reach what lies behind the ticket
        val modifier = A.h(
            modifier2, false, null, null, null, {}, 14, null
        )
        val topHeaderSection = topHeaderSection
        val subContent = subContent
        val systemSection = systemSection
        val baseTicketViewModel = baseTicketViewModel
        val onBaseTicketActions = onBaseTicketActions
        val simulateActive = simulateActive
        val ticketType = ticketType
        val bonusLimit = bonusLimit
        val simulateButton = acceptSimulateButton
        val openMozzappSharingModal = openMozzappSharingModal
        val isKeyboardOpen = isKeyboardOpen
        val content = content
        val baseTicketState = baseTicketState
        val successAdditionalAction = successAdditionalAction
        val clearRows = clearRows

        // Outer column holding the whole ticket
        val rememberBox = z.a(Arrangement.a.k(), Alignment.Start, composer, 0)
        // Each layout node opened here must be closed by a matching composer.x(). This outer
        // column closes at the very end, after the keyboard.
        val compositeKeyHash = androidx.compose.runtime.f.b(composer, 0).hashCode()
        val localMap = composer.t()
        val materializedModifier = j.e(composer, modifier)
        val factory = ComposeUiNode.Constructor
        if (!(composer.k() != null)) {
            androidx.compose.runtime.f.d()
        }
        composer.J()
        if (composer.g()) {
            composer.M(factory)
        } else {
            composer.u()
        }

        val updater = z1.b(composer)
        z1.e(updater, rememberBox, ComposeUiNode.SetMeasurePolicy)
        z1.e(updater, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is written only when the node is new or the hash has changed.
        if (updater.g() || updater.E() != compositeKeyHash) {
            updater.v(compositeKeyHash)
            updater.n(compositeKeyHash, setCompositeKeyHash)
        }
        z1.e(updater, materializedModifier, ComposeUiNode.SetModifier)
        topHeaderSection.invoke(composer, 0)

        // Box with the ticket content
        val weight = if (onBaseTicketActions.isFullScreen()) ColumnScope.b(C.a, Modifier.Companion, 1f, false, 2, null) else s1.A(Modifier.Companion, null, false, 3, null)
        val rememberBox2 = p.i(Alignment.TopStart, false)
        val compositeKeyHash2 = androidx.compose.runtime.f.b(composer, 0).hashCode()
        val localMap2 = composer.t()
        val materializedModifier2 = j.e(composer, weight)
        val factory2 = ComposeUiNode.Constructor
        if (!(composer.k() != null)) {
            androidx.compose.runtime.f.d()
        }
        composer.J()
        if (composer.g()) {
            composer.M(factory2)
        } else {
            composer.u()
        }

        val updater2 = z1.b(composer)
        z1.e(updater2, rememberBox2, ComposeUiNode.SetMeasurePolicy)
        z1.e(updater2, localMap2, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash2 = ComposeUiNode.SetCompositeKeyHash
        if (updater2.g() || updater2.E() != compositeKeyHash2) {
            updater2.v(compositeKeyHash2)
            updater2.n(compositeKeyHash2, setCompositeKeyHash2)
        }
        z1.e(updater2, materializedModifier2, ComposeUiNode.SetModifier)

        content.invoke(composer, 0)
        composer.X(-1123142213)
        val type = ticketType
        // The bottom shadow is drawn only in full screen, and only for SPORT, LIVE and VIRTUALS
        // tickets.
        if (onBaseTicketActions.isFullScreen() && listOf(
                TicketType.SPORT,
                TicketType.LIVE,
                TicketType.VIRTUALS
            ).contains(type)
        ) {
            // Shadow at the bottom edge of the content
            val modifier3 = s1.i(
                u.a.a(s1.h(Modifier.Companion, 0f, 1, null), Alignment.BottomCenter), Dp(6f)
            )
            // The shadow is a 6dp vertical gradient from transparent to black at 10% alpha,
            // anchored to the bottom of the content box.
            val colors = listOf(Color.Transparent, Color.Black.copy(alpha = 0.1f))
            p.b(
                h.b(
                    modifier3, Brush.verticalGradient(colors), null, 0f, 6, null
                ), composer, 0
            )
        }
        composer.R()
        composer.x()

        // A divider in the theme's notification background color separates the content from the
        // sections below.
        val backgroundColor = MozzartAppTheme.getColors(composer, 6).notificationAndDividerBackground

        E.b(null, 0f, backgroundColor, composer, 0, 3)
        subContent.invoke(composer, 0)
        systemSection.invoke(composer, 0)
        composer.X(-2003815486)
        // This block and the one at 261 are exclusive on shouldShowTicketSplits. Both also require
        // the tax-out info to be visible, so at most one of them renders.
        if (baseTicketViewModel.shouldShowTicketSplits() && baseTicketViewModel.isTaxOutVisible()) {
            val result = onBaseTicketActions.calculationResults()
            val payoutTaxInfo = result?.taxOutExplanation?.percent
            // calculationResults() is read again and may be null on its own, so each value is
            // null-safe and may be null.
            val payoutTax = onBaseTicketActions.calculationResults()?.payoutTax
            val currency = baseTicketViewModel.getCurrency()
            val splitTicketsLabel = onBaseTicketActions.splitTicketsLabel()
            TaxAndSplitsSection(payoutTaxInfo, payoutTax, currency, splitTicketsLabel, composer, 0)
        }
        composer.R()
        composer.X(-2003798106)
        // Payment method choice is offered only while the session is alive, no simulation is
        // running and the ticket is not predefined.
        if (baseTicketState.value.sessionAlive && !simulateActive && !onBaseTicketActions.isPredefinedTicket()
        ) {
            val paymentMethods = baseTicketState.value.paymentMethods
            val selectedPaymentMethod = baseTicketState.value.selectedPaymentMethod

            PaymentMethodsSection(
                paymentMethods, selectedPaymentMethod, { method ->
                    var data = PaymentMethodData(PaymentMethod.WALLET)
                    when (method) {
                        PaymentMethod.FREEBET -> {
                            // FREEBET and HMB_BONUS carry their available value from the current
                            // state. VOUCHER carries none.
                            data = PaymentMethodData(PaymentMethod.FREEBET, null, baseTicketState.value.freeBet)
                        }
                        PaymentMethod.HMB_BONUS -> {
                            data = PaymentMethodData(PaymentMethod.HMB_BONUS, null, baseTicketState.value.hmb)
                        }
                        PaymentMethod.VOUCHER -> {
                            data = PaymentMethodData(PaymentMethod.VOUCHER)
                        }
                        else -> {}
                    }
                    baseTicketViewModel.updateSelectedMethod(data, type)
                    // The amount is read with a null payment method here. The other reads pass the
                    // selected method.
                    val amount = getAmount(
                        baseTicketState.value.amounts, type, null
                    )
                    // If there is no amount for this ticket type, amountChanged is not called and
                    // the old amount stays in effect.
                    if (amount != null) {
                        onBaseTicketActions.amountChanged(amount.toDouble())
                    }
                }, composer, 8
            )
        }
        composer.R()
        composer.X(-2003746060)

        // The balance and quota block is hidden for predefined tickets and for LIVE tickets whose
        // session is no longer alive. A dead session on any other ticket type still shows it.
        if (!((!baseTicketState.value.sessionAlive && type === TicketType.LIVE) || onBaseTicketActions.isPredefinedTicket())) {
            BottomBalanceAndQuotaInfo(
                baseTicketState.value,
                baseTicketState.value.userBalance,
                onBaseTicketActions.calculationResults()?.bonus,
                onBaseTicketActions.calculationResults()?.win ?: 0.0,
                onBaseTicketActions.rowsNumber(),
                onBaseTicketActions.quotaFormatted(),
                baseTicketState.value.sessionAlive,
                simulateActive,
                onBaseTicketActions.isSystemTicket(),
                type,
                onBaseTicketActions.isFullScreen(),
                baseTicketViewModel.getCurrency(),
                composer,
                8,
                0
            )
        }
        composer.R()
        composer.X(-2003711052)
        if (!baseTicketViewModel.shouldShowTicketSplits() && baseTicketViewModel.isTaxOutVisible()) {
            val result = onBaseTicketActions.calculationResults()
            val percent = result?.taxOutExplanation?.percent
            val result2 = onBaseTicketActions.calculationResults()
            val payoutTax = result2?.payoutTax
            val currency = baseTicketViewModel.getCurrency()
            TaxOutAndDetailedViewSection(
                percent,
                payoutTax,
                currency,
                { baseTicketViewModel.showTaxInfo(!baseTicketState.value.isTaxInfoOpen) },
                composer,
                0
            )
        }
        composer.R()
        onBaseTicketActions.InlineNotificationContent(composer, 0)
        composer.X(-2003690704)
        // This inline notification needs a disabled payment and a non-null voucher. It is never
        // shown for LOTTO, LUCKY_6, VIRTUALS or GREEK_TOMBO tickets, whatever the payment state.
        if (!baseTicketState.value.paymentEnabled && !baseTicketViewModel.voucherIsNull() && type !== TicketType.LOTTO && type !== TicketType.LUCKY_6 && type !== TicketType.VIRTUALS && type !== TicketType.GREEK_TOMBO
        ) {
            val amount = getAmount(
                baseTicketState.value.amounts, type, baseTicketState.value.selectedPaymentMethod
            )
            CreateInlineNotification(
                baseTicketViewModel,
                type,
                amount?.toDouble() ?: 0.0,
                baseTicketViewModel.getAvailableAmountForSelectedPaymentMethod(),
                bonusLimit,
                onBaseTicketActions.calculationResults()?.rowNumber ?: 0,
                baseTicketState.value.selectedPaymentMethod,
                baseTicketState.value.isVoucherMenuOpened,
                composer,
                8
            )
        }
        composer.R()
        // While the sharing component is present, it replaces the whole payment area: no simulate
        // button, amount field, payout or progress.
        if (!onBaseTicketActions.isSharingComponentPresent()) {
            composer.X(-1983671962)
            // In simulation the accept button takes the place of the entire payment box.
            if (simulateActive) {
                composer.X(-1983838618)
                simulateButton.invoke(composer, 0)
                composer.R()
            } else {
                composer.X(-1983559122)

                // Box with the payment controls and the payment progress overlay
                val rememberBox3 = p.i(Alignment.TopStart, false)
                val compositeKeyHash3 = androidx.compose.runtime.f.b(composer, 0).hashCode()
                val localMap3 = composer.t()
                val materializedModifier3 = j.e(composer, Modifier.Companion)
                val factory3 = ComposeUiNode.Constructor
                if (!(composer.k() != null)) {
                    androidx.compose.runtime.f.d()
                }
                composer.J()
                if (composer.g()) {
                    composer.M(factory3)
                } else {
                    composer.u()
                }

                val updater3 = z1.b(composer)
                z1.e(updater3, rememberBox3, ComposeUiNode.SetMeasurePolicy)
                z1.e(updater3, localMap3, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash3 = ComposeUiNode.SetCompositeKeyHash
                if (updater3.g() || updater3.E() != compositeKeyHash3) {
                    updater3.v(compositeKeyHash3)
                    updater3.n(compositeKeyHash3, setCompositeKeyHash3)
                }
                z1.e(updater3, materializedModifier3, ComposeUiNode.SetModifier)

                val rememberBox4 = z.a(Arrangement.a.k(), Alignment.Start, composer, 0)
                val compositeKeyHash4 = androidx.compose.runtime.f.b(composer, 0).hashCode()
                val localMap4 = composer.t()
                // Both the column and the row below size to their minimum intrinsic height, so the
                // fields side by side in the row get one shared height.
                val materializedModifier4 = j.e(composer, I0.a(Modifier.Companion, K0.Min))
                val factory4 = ComposeUiNode.Constructor
                if (!(composer.k() != null)) {
                    androidx.compose.runtime.f.d()
                }
                composer.J()
                if (composer.g()) {
                    composer.M(factory4)
                } else {
                    composer.u()
                }

                val updater4 = z1.b(composer)
                z1.e(updater4, rememberBox4, ComposeUiNode.SetMeasurePolicy)
                z1.e(updater4, localMap4, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash4 = ComposeUiNode.SetCompositeKeyHash
                if (updater4.g() || updater4.E() != compositeKeyHash4) {
                    updater4.v(compositeKeyHash4)
                    updater4.n(compositeKeyHash4, setCompositeKeyHash4)
                }
                z1.e(updater4, materializedModifier4, ComposeUiNode.SetModifier)

                composer.X(1824216286)
                // sharingExists() both adds the extra success action above the row and swaps the
                // amount field for the share button below.
                if (onBaseTicketActions.sharingExists()) {
                    successAdditionalAction.invoke(composer, 0)
                }
                composer.R()

                // Row with the amount field and the action button
                val companion2 = Modifier.Companion
                val rowModifier = I0.a(companion2, K0.Min)
                val horizontalArrangement = Arrangement.a.j()
                val verticalAlignment = Alignment.Top
                val rememberBox5 = o1.b(horizontalArrangement, verticalAlignment, composer, 0)
                val compositeKeyHash5 = androidx.compose.runtime.f.b(composer, 0).hashCode()
                val localMap5 = composer.t()
                val materializedModifier5 = j.e(composer, rowModifier)
                val factory5 = ComposeUiNode.Constructor
                if (!(composer.k() != null)) {
                    androidx.compose.runtime.f.d()
                }
                composer.J()
                if (composer.g()) {
                    composer.M(factory5)
                } else {
                    composer.u()
                }
                val updater5 = z1.b(composer)
                z1.e(updater5, rememberBox5, ComposeUiNode.SetMeasurePolicy)
                z1.e(updater5, localMap5, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash5 = ComposeUiNode.SetCompositeKeyHash
                if (updater5.g() || updater5.E() != compositeKeyHash5) {
                    updater5.v(compositeKeyHash5)
                    updater5.n(compositeKeyHash5, setCompositeKeyHash5)
                }
                z1.e(updater5, materializedModifier5, ComposeUiNode.SetModifier)

                if (onBaseTicketActions.sharingExists()) {
                    composer.X(1982936472)
                    ShareButton(
                        RowScope.b(r1.a, Modifier.Companion, 1f, false, 2, null),
                        onBaseTicketActions.isFullScreen(),
                        { onBaseTicketActions.showSharingComponent(true) },
                        composer,
                        0
                    )
                    composer.R()
                } else if (!onBaseTicketActions.isFixStakeTicket()) {
                    composer.X(1983471842)

                    val result = onBaseTicketActions.calculationResults()
                    val taxInExplanation = result?.taxInExplanation

                    val modifier4 = RowScope.b(r1.a, Modifier.Companion, 1f, false, 2, null)
                    composer.X(1588013348)
                    val payinTaxInfo: String?
                    if (baseTicketState.value.isTaxInVisible) {
                        val stringResId = StringResources.payin_tax_holder
                        val formatArgs = arrayOf<Any>(
                            if (taxInExplanation != null) {
                                formatPayout(taxInExplanation.taxPayin) ?: "0.0"
                            } else {
                                "0.0"
                            },
                            if (taxInExplanation != null) {
                                taxInExplanation.percent ?: "0"
                            } else {
                                "0"
                            },
                            if (taxInExplanation != null) {
                                formatPayout(taxInExplanation.netoPayin) ?: "0.0"
                            } else {
                                "0.0"
                            }
                        )
                        payinTaxInfo = androidx.compose.ui.res.e.c(
                            stringResId,
                            formatArgs,
                            composer,
                            64
                        )
                    } else {
                        payinTaxInfo = null
                    }
                    composer.R()
                    val fullScreen = onBaseTicketActions.isFullScreen()
                    val amount = getAmount(
                        baseTicketState.value.amounts, type, baseTicketState.value.selectedPaymentMethod
                    )
                    val currency = baseTicketViewModel.getCurrency()
                    val value2 = baseTicketState.value.selectedPaymentMethod
                    AmountField(
                        modifier4,
                        payinTaxInfo,
                        fullScreen,
                        amount,
                        value2,
                        currency,
                        {
                            // For a voucher payment, tapping the field opens the voucher menu. For
                            // any other method it toggles the numeric keyboard.
                            if (baseTicketState.value.selectedPaymentMethod != PaymentMethod.VOUCHER
                            ) {
                                isKeyboardOpen.value = !isKeyboardOpen.value
                            } else {
                                baseTicketViewModel.openVoucherMenu(true)
                            }
                        },
                        composer,
                        0
                    )
                    composer.R()
                } else {
                    composer.X(1985421711)
                    composer.R()
                }

                // Only one right-hand field is shown. Pending changes come first, then an inline
                // notification, and otherwise the payout button.
                if (onBaseTicketActions.hasChanges()) {
                    composer.X(1985503582)
                    AcceptChangesField(
                        RowScope.b(r1.a, Modifier.Companion, 1f, false, 2, null), { onBaseTicketActions.acceptChanges() }, composer, 0
                    )
                    composer.R()
                } else if (onBaseTicketActions.isInlineNotificationPresent()) {
                    composer.X(1985826447)
                    val context = composer.o(AndroidCompositionLocals_androidKt.g()) as Context
                    val modifier4 = RowScope.b(r1.a, Modifier.Companion, 1f, false, 2, null)
                    // Confirming resets the sharing and tax-info state for every notification.
                    val function0: () -> Unit = {
                        onBaseTicketActions.dismissInlineNotification(context)
                        onBaseTicketActions.clearShareState()
                        onBaseTicketActions.showSharingButton(false)
                        onBaseTicketActions.showSharingComponent(false)
                        baseTicketViewModel.showTaxInfo(false)
                        if (onBaseTicketActions.inlineNotification is TicketPaidInlineNotification) {
                            clearRows.invoke()
                            isKeyboardOpen.value = false
                        }
                    }
                    ConfirmField(modifier4, function0, composer, 0)
                    composer.R()
                } else {
                    composer.X(1986851865)
                    val modifier4 = RowScope.b(r1.a, Modifier.Companion, 1f, false, 2, null)
                    val fullScreen = onBaseTicketActions.isFullScreen()
                    // The payout button is interactive only when no payment is ongoing and both
                    // the state flag and the outer flag allow payment. Any false value disables
                    // it.
                    var interactionEnabled = if (!onBaseTicketActions.isOngoingPayment()) {
                        val paymentEnabled = baseTicketState.value.paymentEnabled
                        if (paymentEnabled && onBaseTicketActions.outerPaymentEnabledState()) {
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }

                    val response = onBaseTicketActions.calculationResults()
                    var openState = response?.payout

                    val selectedCurrency = baseTicketViewModel.getCurrency()
                    val function0: () -> Unit = {
                        if (!baseTicketState.value.isUserLoggedIn) {
                            onBaseTicketActions.launchLogin()
                        } else {
                            val amount = getAmount(
                                baseTicketState.value.amounts, type, baseTicketState.value.selectedPaymentMethod
                            )
                            // With no amount nothing happens, and the keyboard stays as it was.
                            // The keyboard is closed only once a payment has been started.
                            if (amount != null) {
                                onBaseTicketActions.startPaymentAction(
                                    amount.toDouble(),
                                    baseTicketState.value.paymentMethodData
                                )
                                isKeyboardOpen.value = false
                            }
                        }
                    }
                    PayoutField(modifier4, fullScreen, interactionEnabled, openState, selectedCurrency, function0, composer, 0, 0)
                    composer.R()
                }

                // Two closes: the row first, then the column inside the payment box.
                composer.x()
                composer.x()

                // This is added after the column is closed, as the last child of the box, so it
                // draws over the payment controls.
                PaymentProgress(u.a, onBaseTicketActions, composer, 6)

                // This closes the payment box itself, after the progress overlay is added.
                composer.x()
                composer.R()
            }
            composer.R()
        } else {
            composer.X(-1977118810)
            TicketShareComponentV2(
                {
                    onBaseTicketActions.showSharingButton(false)
                    onBaseTicketActions.showSharingComponent(false)
                    onBaseTicketActions.clearShareState()
                },
                onBaseTicketActions.shareCode,
                onBaseTicketActions.ticketSharingLink,
                baseTicketState.value.isMozzAppAvailable && type.value == TicketType.SPORT.value,
                openMozzappSharingModal,
                composer,
                0
            )
            composer.R()
        }

        val keyboardOpen = isKeyboardOpen.value
        val isSaveAmountChecked = baseTicketState.value.isSaveAmountChecked

        // The view model is updated first, then listeners are told, then the save-amount check is
        // recomputed for the new amount.
        val setAmount: (Double) -> Unit = { amount: Double ->
            baseTicketViewModel.updateAmount(amount, type)
            onBaseTicketActions.amountChanged(amount)
            baseTicketViewModel.markIsSaveAmountChecked(amount, type)
        }

        // handleSaveAmount acts for this ticket type only.
        val onNumberClicked: () -> Unit = {
            baseTicketViewModel.handleSaveAmount(type)
        }

        val onAmountSavedChecked: (Boolean) -> Unit =
            { checked -> baseTicketViewModel.saveIsAmountChecked(checked) }

        composer.X(-2003397260)

        // Remembered callback that closes the keyboard
        var changed2 = composer.W(isKeyboardOpen)
        var rememberedValue2 = composer.E()
        if (changed2 || rememberedValue2 == Composer.Empty) {
            rememberedValue2 = { isKeyboardOpen.value = false }
            composer.v(rememberedValue2)
        }
        composer.R()

        BaseTicketKeyboard(
            keyboardOpen,
            setAmount,
            isSaveAmountChecked,
            onNumberClicked,
            onAmountSavedChecked,
            rememberedValue2 as Function0<Unit>,
            composer,
            0
        )
        composer.x()
    }
}
