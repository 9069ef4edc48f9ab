/*
 * Shows a predefined fixed-stake jackpot ticket by feeding the jackpot view model's state into the
 * shared BaseTicket scaffold. JackpotTicketScreen collects the model's state and, once a ticket is
 * in preview, gives the scaffold an OnBaseTicketActions object. That object reads the latest state
 * on every call, and it sends payment either to playTicket or to login depending on the session.
 * PredefinedTicketOddsView is the summary block passed as subContent: it shows the row count, the
 * fixed stake and the available balance from strings formatted by the caller. Dismissing a paid
 * notification leaves the screen and restores the top navigation before the notifications are
 * cleared.
 */
package com.cydedor.jackpotmillionaire.ticket

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.scaffold.BaseTicket
import com.cydedor.commonui.ui.scaffold.OnBaseTicketActions
import com.cydedor.commonui.ui.scaffold.PaymentMethodData
import com.cydedor.commonui.ui.scaffold.TicketInlineNotification
import com.cydedor.commonui.ui.scaffold.TicketPaidInlineNotification
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.ticket.CalculationResult

/**
 * The screen gets its jackpot model from Hilt unless one is passed in. The base ticket model, the
 * top-bar toggle, the nav controller and the login launcher all come from the caller.
 */
@Composable
internal fun JackpotTicketScreen(
    model: JackpotTicketViewModel = hiltViewModel(),
    baseTicketViewModel: BaseTicketViewModel,
    displayTopNavigation: (Boolean) -> Unit,
    homeNavController: NavHostController,
    launchLogin: () -> Unit,
) {
    // The State is kept, not its value, so each callback below reads viewState.value when it runs
    // and sees the newest state instead of a copy taken at composition.
    val viewState = model.predefinedTicketsViewState.collectAsStateWithLifecycle()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MozzartAppTheme.colors.secondary),
        contentAlignment = Alignment.Center
    ) {
        // Nothing is drawn inside the Box until ticketInPreview is non-null. The let parameter
        // goes unused, and the lines below read the state again instead.
        viewState.value.ticketInPreview?.let {

            // A missing stake or payout falls back to 0.0. These values are captured at
            // composition and used by calculationResults and the stake label. For example, a stake
            // of 2.0 with currency "EUR" gives the label "2.0 EUR".
            val fixedStake = viewState.value.ticketInPreview?.fixedStake ?: 0.0
            val fixedPayout = viewState.value.ticketInPreview?.fixedPayout ?: 0.0

            BaseTicket(
                baseTicketViewModel = baseTicketViewModel,
                onBaseTicketActions = object : OnBaseTicketActions {
                    // These answers mark the ticket as predefined, fixed-stake, always visible and
                    // full-screen, with no pending changes. For that reason the amount,
                    // accept-changes, full-screen and fast-payment hooks do nothing.
                    override fun isPredefinedTicket() = true
                    override fun launchLogin() = launchLogin.invoke()
                    override fun dismissInlineNotification(context: Context) {
                        // Only a paid notification closes the screen. navigateUp pops back and
                        // displayTopNavigation(true) shows the top bar again. Every other
                        // notification is just cleared.
                        if (viewState.value.inlineTicketNotification is TicketPaidInlineNotification) {
                            homeNavController.navigateUp()
                            displayTopNavigation(true)
                        }
                        model.clearNotifications()
                    }
                    override fun acceptChanges() {}
                    override fun hasChanges() = false
                    override fun isFixStakeTicket() = true
                    override fun isVisible() = true
                    override fun isFullScreen(): Boolean = true
                    override fun amountChanged(amount: Double) {}
                    override fun toggleFullScreen() {}
                    override fun fastPaymentAction() {}
                    override fun startPaymentAction(
                        amount: Double,
                        data: PaymentMethodData?,
                    ) {
                        // sessionAlive is nullable, so both null and false launch login. Only an
                        // explicit true plays the ticket. The amount and payment method that the
                        // scaffold passes in are ignored.
                        if (viewState.value.sessionAlive == true)
                        model.playTicket()
                        else launchLogin.invoke()
                    }

                    // Reports the model's paymentInProgress flag as it is when the scaffold asks.
                    override fun isOngoingPayment(): Boolean = viewState.value.paymentInProgress
                    override fun isInlineNotificationPresent() = viewState.value.inlineTicketNotification != null
                    // Builds a new CalculationResult on each call and fills in only payout and
                    // brutoPayin from the captured fixed values. Every other field keeps its
                    // constructor default.
                    override fun calculationResults(): CalculationResult {
                        val result = CalculationResult()
                        result.payout = fixedPayout
                        result.brutoPayin = fixedStake
                        return result
                    }

                    override fun getInlineNotification(): TicketInlineNotification? = viewState.value.inlineTicketNotification

                    @Composable
                    override fun InlineNotificationContent() {
                        // The notification draws its own content. The empty trailing lambda is
                        // passed as its callback, and nothing is drawn when no notification is
                        // set.
                        viewState.value.inlineTicketNotification?.NotificationContent {
                        }
                    }
                },
                subContent = {
                    val fixedStakeLabel = "$fixedStake ${viewState.value.currency}"
                    val availableAmount = "${viewState.value.userBalance} ${viewState.value.currency}"

                    PredefinedTicketOddsView(
                        userBalance = availableAmount,
                        fixedStake = fixedStakeLabel,
                        totalRows = viewState.value.ticketInPreview?.totalRows ?: 0
                    )
                },
                content = {
                    JackpotTicketView(model, homeNavController, displayTopNavigation)
                })
        }
    }
}

/**
 * Stateless summary panel. The caller supplies the finished stake and balance strings, and this
 * function only adds the labels.
 */
@Composable
fun PredefinedTicketOddsView(
    userBalance: String,
    fixedStake: String,
    totalRows: Int
) {
    // The outer column paints the panel background across the full width. The inner column adds
    // 8dp of padding around the rows.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MozzartAppTheme.colors.primaryText)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = 8.dp)
        ) {
            // Each row is fixed at 40dp, and wrapContentHeight centres the single line of text
            // vertically inside that height.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .wrapContentHeight(align = Alignment.CenterVertically),
                color = MozzartAppTheme.colors.primary,
                text = "Pairs: $totalRows",
                fontSize = 13.sp,
                fontFamily = FontFamily(
                    Font(Font2.proximanova_regular)
                ),
            )
            // A 1dp full-width divider, drawn in the border colour, between the rows.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(color = MozzartAppTheme.colors.tertiaryBackgroundBorder)
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .wrapContentHeight(align = Alignment.CenterVertically),
                color = MozzartAppTheme.colors.primary,
                text = "Fixed stake: $fixedStake",
                fontSize = 13.sp,
                fontFamily = FontFamily(
                    Font(Font2.proximanova_regular)
                ),
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(color = MozzartAppTheme.colors.tertiaryBackgroundBorder)
            )
            // Only this label comes from a string resource. The "Pairs" and "Fixed stake" labels
            // above are hard-coded strings.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .wrapContentHeight(align = Alignment.CenterVertically),
                color = MozzartAppTheme.colors.primary,
                text = "${stringResource(id = StringResources.available)}: $userBalance",
                fontSize = 13.sp,
                fontFamily = FontFamily(
                    Font(Font2.proximanova_regular)
                ),
            )
        }
    }
}
