/*
 * Renders the virtuals bet ticket by plugging an OnVirtualTicketActions implementation into the
 * shared BaseTicket scaffold. VirtualTicketComponent collects state from both view models and
 * builds an action object. That object reads TicketViewState and forwards amount changes, payment,
 * notification dismissal and full-screen toggles to VirtualsViewModel. It then fills BaseTicket's
 * header and content slots with VirtualRow items. Removing rows goes through
 * VirtualsViewModel.oddRemove, and clearing the ticket also zeroes the amount on
 * BaseTicketViewModel and shows the top navigation again.
 */
package com.cydedor.virtual.base

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.scaffold.BaseTicket
import com.cydedor.commonui.ui.scaffold.BaseTopHeader
import com.cydedor.commonui.ui.scaffold.PaymentMethodData
import com.cydedor.commonui.ui.scaffold.TicketInlineNotification
import com.cydedor.commonui.ui.scaffold.TicketMode
import com.cydedor.commonui.ui.scaffold.TicketType
import com.cydedor.commonui.ui.scaffold.TopHeaderAction
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatQuota
import com.cydedor.commonui.ui.utils.offerFormat
import com.cydedor.data.ticket.CalculationResult
import com.cydedor.dto.TicketPayInRequest
import com.cydedor.virtual.TicketViewState
import com.cydedor.virtual.VirtualsViewModel

/**
 * Both states are collected with lifecycle awareness, so this function recomposes when either
 * changes. The action object is rebuilt on every recomposition, so its getters always read the
 * latest ticketViewstate snapshot.
 */
@Composable
fun VirtualTicketComponent(
    baseTicketViewModel: BaseTicketViewModel,
    virtualsViewModel: VirtualsViewModel,
    displayTopNavigation: (Boolean) -> Unit,
    launchLogin: () -> Unit,
) {
    val ticketViewstate: TicketViewState = virtualsViewModel.ticketViewState.collectAsStateWithLifecycle().value
    val baseTicketState = baseTicketViewModel.baseTicketState.collectAsStateWithLifecycle()
    // Picks the content below: exactly one row is always drawn, several rows are drawn only in
    // full screen, and zero rows draw nothing.
    val rowNumber = ticketViewstate.betSlipRows.size
    // Kept as a local anonymous object so its extra member resetTicket, which is not an interface
    // override, can still be called from the header and row callbacks.
    val onVirtualTicketActions = object : OnVirtualTicketActions {

        override fun isFullScreen(): Boolean = ticketViewstate.isFullScreen

        // The selected payment method and its available balance are passed along, so the view
        // model can check the new amount against that method.
        override fun amountChanged(amount: Double) {
            virtualsViewModel.setAmount(
                amount,
                baseTicketViewModel.selectedPaymentMethod,
                baseTicketViewModel.getAvailableAmountForSelectedPaymentMethod()
            )
        }
        override fun dismissInlineNotification(context: Context) {
            virtualsViewModel.dismissInlineNotification()
        }
        // These hooks do nothing for virtual tickets, and hasChanges always reports false.
        override fun acceptChanges(){}
        override fun fastPaymentAction(){}
        override fun hasChanges(): Boolean = false
        override fun getInlineNotification(): TicketInlineNotification? = ticketViewstate.inlineTicketNotification

        @Composable
        override fun InlineNotificationContent() {
            // Returns without drawing anything when there is no notification.
            val inlineTicketNotification = ticketViewstate.inlineTicketNotification ?: return
            inlineTicketNotification.NotificationContent { virtualsViewModel.dismissInlineNotification() }
        }

        // Zeroes the VIRTUALS amount, empties the rows and shows the top navigation again, since
        // an empty ticket makes isVisible false.
        fun resetTicket() {
            baseTicketViewModel.updateAmount(0.0, TicketType.VIRTUALS)
            virtualsViewModel.clearTicket()
            displayTopNavigation(true)
        }

        override fun calculationResults(): CalculationResult? = ticketViewstate.calculationResult

        override fun isOngoingPayment(): Boolean = ticketViewstate.isOngoingPayment

        // For example, a ticket in mini preview or with an empty row list stays hidden even if an
        // amount is set.
        override fun isVisible(): Boolean = !ticketViewstate.isMiniTicketPreview && ticketViewstate.betSlipRows.isNotEmpty()

        override fun isInlineNotificationPresent(): Boolean = ticketViewstate.inlineTicketNotification != null


        override fun launchLogin() {
            launchLogin.invoke()
        }

        // Payment is enabled only while no inline notification is shown and the view model accepts
        // the current amount.
        override fun outerPaymentEnabledState(): Boolean = ticketViewstate.inlineTicketNotification == null && virtualsViewModel.checkIsPaymentEnabled(ticketViewstate.amount)

        // The amount argument is not passed on; payIn receives only the payment method data.
        override fun startPaymentAction(amount: Double, data: PaymentMethodData?) {
            virtualsViewModel.payIn(data)
        }

        override fun toggleFullScreen() {
            // displayTopNavigation gets the value from before the toggle, read from this snapshot.
            // Entering full screen (false to true) passes false and hides the navigation, and
            // leaving it passes true. The LaunchedEffect below sets the same value once the state
            // updates.
            virtualsViewModel.setIsFullScreen(!ticketViewstate.isFullScreen)
            displayTopNavigation(ticketViewstate.isFullScreen)
        }

    }
    val ticketType = TicketType.VIRTUALS
    // clearRows zeroes the amount and empties the rows like resetTicket does, but it does not call
    // displayTopNavigation.
    BaseTicket(
        baseTicketViewModel = baseTicketViewModel,
        onBaseTicketActions = onVirtualTicketActions,
        ticketType = ticketType,
        clearRows = {
            baseTicketViewModel.updateAmount(0.0, TicketType.VIRTUALS)
            virtualsViewModel.clearTicket()
        },
        topHeaderSection = {
            if (ticketViewstate.betSlipRows.size > 1) {
                // The header, with its title and clear action, appears only when there is more
                // than one row. CLEAR_ROWS resets the whole ticket, and every other action is
                // ignored.
                BaseTopHeader(
                    baseTicketActions = onVirtualTicketActions,
                    ticketMode = TicketMode.STANDALONE,
                    ticketType = ticketType,
                    topTitle = stringResource(StringResources.home_virtual),
                    onAction = { action ->
                        when (action) {
                            TopHeaderAction.CLEAR_ROWS -> onVirtualTicketActions.resetTicket()
                            else -> {}
                        }
                    })
            }
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.Start
            ) {
                when {
                    rowNumber == 1 -> {
                        // A single row is drawn without a divider. Cancelling it removes the odd
                        // and then resets the ticket, because that was the last row.
                        VirtualRow(row = ticketViewstate.betSlipRows.first(), showDivider = false, onCancelClick = {
                            virtualsViewModel.oddRemove(ticketViewstate.betSlipRows.first())
                            onVirtualTicketActions.resetTicket()
                        })
                    }
                    rowNumber > 1 -> {
                        // With several rows, the list is drawn only in full screen; collapsed, the
                        // content slot stays empty.
                        if (ticketViewstate.isFullScreen) {
                            ticketViewstate.betSlipRows.forEach {
                                // Cancelling here removes only that row's odd and leaves the
                                // amount and navigation as they are; each row keeps its default
                                // divider.
                                VirtualRow(row = it, onCancelClick = {
                                    virtualsViewModel.oddRemove(it)
                                })
                            }
                        }
                    }
                }
            }
        }
    )
    // The top navigation is shown only while the ticket is not full screen.
    LaunchedEffect(ticketViewstate.isFullScreen) {
        // The effect is keyed on isFullScreen, so it runs on first composition and again on every
        // change.
        displayTopNavigation(!ticketViewstate.isFullScreen)
    }
}
/**
 * A Box overlays three parts: the text column at top start, the clear icon at top end and the
 * quota at bottom end. The divider is drawn after the Box, so it sits below the row.
 */
@Composable
fun VirtualRow(modifier: Modifier = Modifier,
               showDivider: Boolean = true,
               row: TicketPayInRequest.BetSlipRow,
               onCancelClick: () -> Unit
               ){
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp),
        contentAlignment = Alignment.TopStart

    ) {
        Column(horizontalAlignment = Alignment.Start) {
            Text(
                text = row.event.startTime.time.offerFormat(),
                modifier = Modifier.padding(vertical = 1.dp),
                style = TextStyle(
                    color = MozzartAppTheme.colors.primary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                ))
            // Needs at least two participants; fewer would throw an index exception.
            Text(
                text = "${row.event.participants[0].name} - ${row.event.participants[1].name}",
                modifier = Modifier.padding(vertical = 1.dp),
                style = TextStyle(
                    color = MozzartAppTheme.colors.primary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                ))
            Text(
                text = row.odd.betEvent.description,
                modifier = Modifier.padding(vertical = 1.dp),
                style = TextStyle(
                    color = MozzartAppTheme.colors.primary.copy(alpha = 0.8f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))))
        }
        // The background fills the whole 24dp circle at 0.6 alpha, and the padding then shrinks
        // the icon glyph inside it. Tapping calls onCancelClick.
        Icon(Icons.Default.Clear,
            null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .background(MozzartAppTheme.colors.tertiaryBackgroundBorder, CircleShape)
                .size(24.dp)
                .alpha(0.6F)
                .padding(DefaultSpacers.small)
                .clickable { onCancelClick.invoke() })
        // The odd value is shown through formatQuota, aligned to the bottom end next to the text
        // column.
        Text(
            text = row.odd.value.formatQuota(),
            modifier = Modifier.align(Alignment.BottomEnd),
            style = TextStyle(
                color = MozzartAppTheme.colors.primary,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            ))
    }
    // The single-row case passes false here, so a lone row has no trailing divider.
    if (showDivider) {
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 8.dp),
            color = MozzartAppTheme.colors.notificationAndDividerBackground
        )
    }
}
