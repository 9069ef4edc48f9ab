package com.cydedor.lotto

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.scaffold.BaseTicket
import com.cydedor.commonui.ui.scaffold.BaseTopHeader
import com.cydedor.commonui.ui.scaffold.GeneralLocalizedInlineNotification
import com.cydedor.commonui.ui.scaffold.PaymentMethodData
import com.cydedor.commonui.ui.scaffold.TicketInlineNotification
import com.cydedor.commonui.ui.scaffold.TicketMode
import com.cydedor.commonui.ui.scaffold.TicketPaidInlineNotification
import com.cydedor.commonui.ui.scaffold.TicketType
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.utils.formatQuota
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LottoConfigData
import com.cydedor.data.ticket.CalculationResult
import com.cydedor.lucky6.ui.base.TicketSlider

/**
 * The lotto ticket: picked numbers with their fixes, the systems, siguros odds and the quick play
 * sliders, on top of the shared BaseTicket.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LottoTicketHolderComponent(
    lottoConfigData: LottoConfigData,
    lottoViewModel: LottoViewModel,
    baseTicketViewModel: BaseTicketViewModel,
    displayTopNavigation: (Boolean) -> Unit,
    launchLogin: () -> Unit
) {
    // Collected with the lifecycle, so updates pause while the screen is below STARTED.
    val state = lottoViewModel.lottoViewState.collectAsStateWithLifecycle()
    // One snapshot per composition: every action below reads this value, not live state, until the
    // next recomposition.
    val uiState = state.value

    // Rebuilt on each recomposition; BaseTicket and the sections call into it for state and user
    // actions.
    val actions = object : OnLottoTicketActions {
        // Shown once anything is on the ticket: a number, a subgame or quick play.
        override fun isVisible(): Boolean = uiState.numbers.isNotEmpty() || uiState.subgame != null || uiState.quickPlay

        // Quick play is always shown full screen.
        override fun isFullScreen(): Boolean = uiState.isTicketFullScreen || uiState.quickPlay

        // isFullScreen() reads the snapshot, so leaving quick play does not change it within this
        // call. With quick play on it is true: the top navigation is shown and full screen is set
        // to false.
        override fun toggleFullScreen() {
            if (uiState.quickPlay) lottoViewModel.setQuickPlay(false)
            displayTopNavigation(isFullScreen())
            lottoViewModel.setIsTicketFullScreen(!isFullScreen())
        }

        // Loading also counts as a payment in progress.
        override fun isOngoingPayment(): Boolean = uiState.isOngoingPayment || uiState.isLoading

        override fun calculationResults(): CalculationResult? = uiState.calculationResult

        // With a siguros odd the quota is that odd, as setSiguros puts it in the calculation.
        override fun quotaFormatted(): String = formatQuota(uiState.selectedSiguros?.odd ?: uiState.calculationResult?.quota ?: 0.0)

        override fun startPaymentAction(amount: Double, paymentMethodData: PaymentMethodData?) {
            // Without an offer nothing happens, not even the login prompt.
            val offer = uiState.offer ?: return
            if (!uiState.isUserLoggedIn) {
                launchLogin()
            } else if (uiState.quickPlay) {
                // Quick play sends rounds, betslips and ball count instead of picked numbers.
                lottoViewModel.quickPayTicket(
                    offer, amount, uiState.quickPlayRounds, uiState.quickPlayBetslips, uiState.quickPlayBalls, paymentMethodData
                )
            } else {
                lottoViewModel.payTicket(
                    offer, amount, uiState.numbers, uiState.selectedSystems, uiState.numberOfTickets,
                    uiState.selectedSiguros, uiState.subgame, paymentMethodData
                )
            }
        }

        // Needs both the remote config switch and an amount the view model accepts.
        override fun outerPaymentEnabledState(): Boolean = lottoConfigData.isEnabled && lottoViewModel.checkIsPaymentEnabled(uiState.amount)

        override fun fastPaymentAction() {}

        // The view model gets the selected payment method and its available amount with each new
        // amount.
        override fun amountChanged(newAmount: Double) {
            lottoViewModel.setAmount(
                newAmount,
                baseTicketViewModel.selectedPaymentMethod,
                baseTicketViewModel.getAvailableAmountForSelectedPaymentMethod()
            )
        }

        override fun isInlineNotificationPresent(): Boolean = uiState.inlineTicketNotification != null

        @Composable
        override fun InlineNotificationContent() {
            // Closing from the content only dismisses; the ticket reset in
            // dismissInlineNotification(context) is not run here.
            uiState.inlineTicketNotification?.NotificationContent { lottoViewModel.dismissInlineNotification() }
        }

        override fun getInlineNotification(): TicketInlineNotification? = uiState.inlineTicketNotification

        override fun dismissInlineNotification(context: Context) {
            // After a paid ticket or a sent quick play the ticket starts over.
            val notification = uiState.inlineTicketNotification
            // Matched by type, or by message resource for the general notification; any other
            // notification leaves the ticket as it is.
            if (notification is TicketPaidInlineNotification ||
                (notification is GeneralLocalizedInlineNotification && notification.messageRes == StringResources.potential_success_payin)
            ) {
                clearTicket()
            }
            // Dismissed after the clear, whatever the notification.
            lottoViewModel.dismissInlineNotification()
        }

        // Always false: this ticket never reports pending changes.
        override fun hasChanges(): Boolean = false

        override fun acceptChanges() {}

        override fun userBalance(): Double = uiState.userBalance

        override fun showSharingButton(show: Boolean) = lottoViewModel.showSharingButton(show)

        // Empty until a link has been fetched.
        override fun getTicketSharingLink(): String = uiState.ticketSharingLink ?: ""

        // Empty until a ticket has been played.
        override fun getTicketId(): String = uiState.playedTicketId ?: ""

        override fun sharingExists(): Boolean = uiState.showShareButton

        override fun isSharingComponentPresent(): Boolean = uiState.showShareComponent

        override fun showSharingComponent(show: Boolean) {
            lottoViewModel.updateShowShareComponent(show)
            // The link is requested only when the component is shown, not when it is hidden.
            if (show) lottoViewModel.getTicketSharingLink()
        }

        override fun clearShareState() = lottoViewModel.clearShareState()

        override fun launchLogin() = launchLogin.invoke()

        // Quick play is left first, then the rows are cleared, full screen is left and the top
        // navigation comes back.
        fun clearTicket() {
            if (uiState.quickPlay) lottoViewModel.setQuickPlay(false)
            lottoViewModel.clearTicket()
            lottoViewModel.setIsTicketFullScreen(false)
            displayTopNavigation(true)
        }
    }

    BaseTicket(
        baseTicketViewModel = baseTicketViewModel,
        onBaseTicketActions = actions,
        ticketType = TicketType.LOTTO,
        clearRows = { actions.clearTicket() },
        topHeaderSection = {
            BaseTopHeader(
                baseTicketActions = actions,
                ticketMode = TicketMode.STANDALONE,
                ticketType = TicketType.LOTTO,
                topTitle = uiState.offer?.name,
                odds = if (actions.isFullScreen()) null else actions.quotaFormatted(),
                onAction = { actions.clearTicket() }
            )
        },
        systemSection = {
            // Systems and siguros odds are offered only while no siguros odd is chosen.
            AnimatedVisibility(visible = actions.isFullScreen() && uiState.systems.isNotEmpty() && uiState.selectedSiguros == null) {
                SystemsAnimatedContent(state, lottoViewModel).drawSystems(this)
            }
        },
        content = {
            if (actions.isFullScreen()) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    FlowRow(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                        with(NumberBallsContent(state, lottoViewModel)) { drawNumberBalls() }
                    }
                    FlowRow(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                        // Tapping the chosen odd again sets none; while one is chosen the systems
                        // above are hidden.
                        uiState.sigurosSystems.forEach { siguros ->
                            FilterChip(
                                selected = uiState.selectedSiguros == siguros,
                                onClick = { lottoViewModel.setSiguros(if (uiState.selectedSiguros == siguros) null else siguros) },
                                label = { Text("${siguros.system}/${siguros.from} (${formatQuota(siguros.odd)})") },
                                modifier = Modifier.padding(horizontal = 4.dp)
                            )
                        }
                    }
                    // Quick play sets rounds, betslips a round and balls; otherwise only how many
                    // copies of the same numbers to pay.
                    if (uiState.quickPlay) {
                        // The slider reports an index and the value is read back from this list,
                        // so every string must parse as an Int.
                        val rounds = listOf("1", "2", "3", "5", "7", "10")
                        TicketSlider(
                            title = stringResource(StringResources.quick_play_rounds),
                            items = rounds,
                            selectedItem = uiState.quickPlayRounds.toString(),
                            onClick = { lottoViewModel.setQuickPlayRounds(rounds[it].toInt()) }
                        )
                        val betslips = listOf("1", "3", "5", "10", "15", "20")
                        TicketSlider(
                            title = stringResource(StringResources.quick_play_betslip_per_round),
                            items = betslips,
                            selectedItem = uiState.quickPlayBetslips.toString(),
                            onClick = { lottoViewModel.setQuickPlayBetslips(betslips[it].toInt()) }
                        )
                        // Choices 1 to ballsToPick, e.g. 6 gives "1" to "6"; with no offer the
                        // list is empty.
                        val balls = List(uiState.offer?.ballsToPick?.toInt() ?: 0) { (it + 1).toString() }
                        TicketSlider(
                            title = stringResource(StringResources.choose_ball_count),
                            items = balls,
                            selectedItem = uiState.quickPlayBalls.toString(),
                            onClick = { lottoViewModel.setQuickPlayBalls(balls[it].toInt()) }
                        )
                    } else {
                        // The same picked combination is paid as this many tickets.
                        val tickets = listOf("1", "2", "3", "5", "7", "10")
                        TicketSlider(
                            title = stringResource(StringResources.pay_the_same_combination_of_numbers),
                            items = tickets,
                            selectedItem = uiState.numberOfTickets.toString(),
                            isTitleBold = false,
                            onClick = { lottoViewModel.setNumberOfTickets(tickets[it].toInt()) }
                        )
                    }
                }
            }
        }
    )
}
