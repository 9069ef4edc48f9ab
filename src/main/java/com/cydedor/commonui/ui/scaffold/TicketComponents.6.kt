package com.cydedor.commonui.ui.scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.data.ticket.CalculationResult

@Composable
fun BottomBalanceAndQuotaInfo(
    baseTicketState: BaseTicketViewModel.BaseTicketViewState,
    walletBalance: Double?,
    bonusValue: Double?,
    totalAmount: Double,
    numberOfPairs: Int,
    totalOdd: String?,
    showBalance : Boolean,
    showPairs: Boolean,
    hideBonus: Boolean,
    ticketType: TicketType,
    isSimple: Boolean,
    currency : String
) {
    // The balance shown follows the selected payment method, so switching to a voucher shows the
    // voucher value instead of the wallet. Any null source leaves the balance text empty.
    val balance = when (baseTicketState.selectedPaymentMethod) {
        PaymentMethod.WALLET -> walletBalance
        PaymentMethod.FREEBET -> baseTicketState.freeBet?.bonusValue
        PaymentMethod.HMB_BONUS -> baseTicketState.hmb?.bonusValue
        PaymentMethod.VOUCHER -> baseTicketState.paymentMethodData?.voucher?.voucherValue
    }
    // The bar is hidden entirely while there are no pairs and no stake.
    if (numberOfPairs > 0 || totalAmount > 0) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(horizontal = DefaultSpacers.medium
                    , vertical = if(ticketType == TicketType.VIRTUALS && !isSimple && !showBalance ) 0.dp
                else DefaultSpacers.medium),
            verticalAlignment = Alignment.Top,
        ) {
            if(showPairs) {
                TicketLabeledTextItem(
                    Modifier.weight(1f, fill = false),
                    stringResource(StringResources.numbers_of_pairs) + " ",
                    numberOfPairs.toString()
                )
            } else if (showBalance){
                TicketLabeledTextItem(
                    Modifier.weight(1f, fill = false),
                    stringResource(StringResources.balance_label) + " ",
                    "${balance?.formatPayout()?.let{"$it $currency"}?: ""}"
                )
            } else {
               // With neither pairs nor balance shown, the spacer takes the weight so the
               // right-hand item stays pushed to the end.
               Spacer(modifier = Modifier
                   .weight(1f))
            }
            if(ticketType == TicketType.SPORT) {
                // SPORT always shows a bonus label; a hidden or null bonus shows "-" and no
                // currency.
                val bonus = (if (!hideBonus && bonusValue != null) {
                    bonusValue.formatPayout()
                } else null)?.let { "$it $currency" } ?: "-"
                TicketLabeledTextItem(
                    Modifier
                        .padding(start = 4.dp)
                        .weight(1f, fill = false),
                    stringResource(StringResources.bonus) + ": ",
                    bonus
                )
            }else if(!(listOf(TicketType.LIVE, TicketType.VIRTUALS).contains(ticketType) && (!isSimple || ticketType == TicketType.LIVE))){
                TicketLabeledTextItem(
                    Modifier
                        .padding(start = 4.dp)
                        .weight(1f, fill = false),
                    stringResource(StringResources.total_odd) + ": ",
                    "${totalOdd?:""}"
                )
            }
        }
    }
}

@Composable
fun ConfirmField(modifier: Modifier, onClick : () -> Unit) {
    Column(
        modifier = modifier
            .fillMaxHeight()
            .clickable { onClick() }
            .background(MozzartAppTheme.colors.positiveBackground)
            .padding(vertical = DefaultSpacers.medium, horizontal = DefaultSpacers.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(StringResources.okay),
            color = Color.White,
            style = SportBetStyles.secondaryTicketText
        )
    }
}

@Composable
private fun BaseTopHeader(
    isSimple: Boolean,
    onAction: (TopHeaderAction) -> Unit = {},
    model: BaseTicketViewModel,
    result: CalculationResult?,
    actions: OnBaseTicketActions,
    simulazzioEnabled: Boolean,
    onFullScreen: () -> Unit = {},
    type: TicketType
) {
    val regular = stringResource(StringResources.regular_ticket)
    val system = stringResource(StringResources.system)
    val simulazzia = stringResource(StringResources.ticket_tab_simulazzio)

    // The tab is tracked by its localized label, so comparisons in onTabSelected rely on the three
    // labels being distinct.
    val selectedTab = remember { mutableStateOf(regular) }

    // Runs once on first composition and resets the model to non-system mode, whatever the model
    // held before.
    LaunchedEffect(true) {
        model.setSystem(false)
        if (model.numberOfRows == 1 && result == null) {
            selectedTab.value = regular
        }
    }

    // A non-empty calculation result switches to the system tab and toggles full screen each time
    // a new result arrives.
    if (result != null && result.itemsList.isNotEmpty()) {
        LaunchedEffect(key1 = result) {
            selectedTab.value = system
            actions.toggleFullScreen()
        }
    }

    BaseTicketTopHeader(
        selected = if (isSimple) selectedTab.value else "",
        tabs = if (simulazzioEnabled) listOf(regular, system, simulazzia) else listOf(
            regular,
            system
        ),
        numOfRows = if (type == TicketType.BASKETSLOT) 1 else model.numberOfRows,
        onToggleFullScreen = {
            if (actions.isFullScreen()) {
                // Leaving full screen notifies the caller before the toggle below runs.
                onFullScreen()
            }

            if (listOf(
                    TicketType.LOTTO,
                    TicketType.GREEK_TOMBO,
                    TicketType.LUCKY_6
                ).contains(type) || (result != null && result.rowNumber > 1)
            ) {
                actions.toggleFullScreen()
            }
        },
        onClearRows = { onAction(TopHeaderAction.CLEAR_ROWS) },
        onTabSelected = { tab ->
            if (tab != simulazzia || (tab == simulazzia && simulazzioEnabled)) {
                selectedTab.value = tab
            }

            when (tab) {
                system -> onAction(TopHeaderAction.ACTIVATE_SYSTEM)
                regular -> onAction(TopHeaderAction.ACTIVATE_REGULAR)
                simulazzia -> onAction(TopHeaderAction.ACTIVATE_SIMULAZZIO)
            }
        }
    )
}

@Composable
internal fun CreateInlineNotification(model: BaseTicketViewModel,
                                      type: TicketType,
                                      amount : Double,
                                      maxPayment : Double,
                                      minMatches: Int,
                                      matchCount : Int,
                                      method: PaymentMethod,
                                      isSecondaryMessage: Boolean
                                  ) {
    val isSystem = model.isSystemPresent()
    val numberOfCombinations = model.numOfCombinations()
    val minimalPayment = model.minimalPayment(type, matchCount)
    val minimalPaymentPerCombination = model.minimalPaymentPerCombination(type).formatPayout()

        // Checks run in this order and the first match wins: a payment under the minimum hides the
        // combination, maximum and match-count messages. An empty string is used when nothing
        // fails.
        val message = when {
            amount < minimalPayment -> {
                if (isSystem) {
                    // More than 10,000 combinations reports the combination limit in place of the
                    // per-combination minimum. Exactly 10,000 still shows the minimum-amount text.
                    if (numberOfCombinations > 10000L) {
                        stringResource(StringResources.max_combinations_exceeded)
                    } else {
                        stringResource(
                            StringResources.minimal_amount_per_combination_placeholder,
                            minimalPaymentPerCombination,
                            minimalPayment.formatPayout()
                        )
                    }
                } else {
                    stringResource(StringResources.minimal_payment_amount_info, minimalPayment.formatPayout())
                }
            }
            // Only reached when the amount meets the minimum, so a system with at most one
            // combination is flagged after the payment check passes.
            isSystem && numberOfCombinations <= 1L -> stringResource(StringResources.not_enough_combinations)
            amount > maxPayment -> stringResource(
                if (isSecondaryMessage) method.secondaryMessageRes else method.errorMessageRes
            )
            minMatches > 0 && matchCount < minMatches -> stringResource(StringResources.minimal_match_needed, minMatches)
            else -> ""
        }
    GenericErrorInlineNotificationText(message).NotificationContent {}
}
