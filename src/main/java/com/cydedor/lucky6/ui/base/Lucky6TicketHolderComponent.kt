/*
 * Draws the Lucky 6 ticket panel by filling BaseTicket with an OnLuckyTicketActions object and a
 * set of content lambdas, all reading state collected from Lucky6ViewModel and
 * BaseTicketViewModel. User actions from BaseTicket and BaseTopHeader reach the actions object,
 * which forwards them to the view models and shows or hides the top navigation through
 * topNavigationVisible. The scrollable body switches between a full-screen draft view (selected
 * balls or a side-bet description, plus a repeat-ticket slider) and a quick-play view (next-round
 * info plus rounds and betslip sliders). SelectedBalls and BuildLuckyAddGameDescription draw parts
 * of the draft, and TicketSlider is a reusable row of dot buttons that reports the tapped index.
 */
package com.cydedor.lucky6.ui.base

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.CreateAnnotatedTextStyle
import com.cydedor.commonui.ui.scaffold.BaseTicket
import com.cydedor.commonui.ui.scaffold.BaseTopHeader
import com.cydedor.commonui.ui.scaffold.GeneralLocalizedInlineNotification
import com.cydedor.commonui.ui.scaffold.LuckyMultipleTicketPayinSuccessInlineNotification
import com.cydedor.commonui.ui.scaffold.PaymentMethod
import com.cydedor.commonui.ui.scaffold.PaymentMethodData
import com.cydedor.commonui.ui.scaffold.TicketInlineNotification
import com.cydedor.commonui.ui.scaffold.TicketMode
import com.cydedor.commonui.ui.scaffold.TicketType
import com.cydedor.commonui.ui.scaffold.TopHeaderAction
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.commonui.ui.utils.formatQuota
import com.cydedor.data.ticket.CalculationResult
import com.cydedor.lucky6.viewModel.Lucky6UIState
import com.cydedor.lucky6.viewModel.Lucky6ViewModel
import com.cydedor.models.lucky.Lucky6GameType
import com.cydedor.models.lucky.LuckyGameValue
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Created once at file level, so it keeps the default locale from when it was first built. It
 * formats both the current-round header time and the quick-play next-round time as 24-hour hours
 * and minutes.
 */
private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

/**
 * Builds one Text from an annotated string holding a sentence for each gameMap entry whose key is
 * one of four side-bet types; entries with any other key add nothing. Both more/less bets are
 * followed by the same specialOddValue in brackets, while the two odd/even bets show no odd. Each
 * choice tests the value's name against a single literal, so any name other than "MORE" reads as
 * smaller and any name other than "EVEN" reads as odd.
 */
@Composable
private fun BuildLuckyAddGameDescription(gameMap: Map<Lucky6GameType, LuckyGameValue>, specialOddValue: Double) {
    // The Context formats the string resources that take arguments; each inserted handicap word is
    // lowercased so it fits inside the sentence.
    val context = LocalContext.current
    Text(
        buildAnnotatedString {
            // Sentences are appended with no separator between them, in the map's iteration order.
            for (game in gameMap) {
                when (game.key) {
                    // Example: a value named "MORE" with specialOddValue 2.5 puts the lowercased
                    // higher word into the sum-of-first-5 sentence, followed by " (2.5)" in the
                    // semibold primary style.
                    Lucky6GameType.GAME_SUM_FIRST_5 -> {
                        CreateAnnotatedTextStyle(color = MozzartAppTheme.colors.secondaryText, fontSize = 14.sp) {
                            append(
                                context.getString(
                                    StringResources.sum_of_first_5_drawn_numbers_is,
                                    if (game.value.name == "MORE") {
                                        context.getString(StringResources.handicap_higher).lowercase()
                                    } else {
                                        context.getString(StringResources.handicap_smaller).lowercase()
                                    }
                                )
                            )
                        }
                        // Second span in a different style so the odd stands out from the grey
                        // sentence before it.
                        CreateAnnotatedTextStyle(
                            color = MozzartAppTheme.colors.primary,
                            fontWeight = FontWeight.SemiBold,
                            fontSize = 14.sp
                        ) {
                            append(" ($specialOddValue)")
                        }
                    }

                    // Same layout as the sum bet, but with the first-drawn-number sentence.
                    Lucky6GameType.GAME_FIRST_NUMBER_MORE_LESS -> {
                        CreateAnnotatedTextStyle(color = MozzartAppTheme.colors.secondaryText, fontSize = 14.sp) {
                            append(
                                context.getString(
                                    StringResources.fist_drawn_number_is_than,
                                    if (game.value.name == "MORE") {
                                        context.getString(StringResources.handicap_higher).lowercase()
                                    } else {
                                        context.getString(StringResources.handicap_smaller).lowercase()
                                    }
                                )
                            )
                        }
                        CreateAnnotatedTextStyle(
                            color = MozzartAppTheme.colors.primary,
                            fontWeight = FontWeight.SemiBold,
                            fontSize = 14.sp
                        ) {
                            append(" ($specialOddValue)")
                        }
                    }

                    // Odd/even of the first number: the sentence is written with no bracketed odd
                    // after it.
                    Lucky6GameType.GAME_FIRST_ODD_EVEN -> {
                        CreateAnnotatedTextStyle(color = MozzartAppTheme.colors.secondaryText, fontSize = 14.sp) {
                            append(
                                context.getString(
                                    StringResources.fist_drawn_number_is,
                                    if (game.value.name == "EVEN") {
                                        context.getString(StringResources.handicap_even).lowercase()
                                    } else {
                                        context.getString(StringResources.handicap_odd).lowercase()
                                    }
                                )
                            )
                        }
                    }

                    // Uses the plural even/odd words because the sentence is about the majority of
                    // the first five numbers.
                    Lucky6GameType.GAME_MORE_ODD_EVEN -> {
                        CreateAnnotatedTextStyle(color = MozzartAppTheme.colors.secondaryText, fontSize = 14.sp) {
                            append(
                                context.getString(
                                    StringResources.in_first_5_is_drawn_more,
                                    if (game.value.name == "EVEN") {
                                        context.getString(StringResources.handicap_even_plural).lowercase()
                                    } else {
                                        context.getString(StringResources.handicap_odd_plural).lowercase()
                                    }
                                )
                            )
                        }
                    }

                    else -> {}
                }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    )
}

/**
 * Stateful entry point of the panel. It collects the view model flows, builds the actions object
 * and passes it, with the content lambdas, to BaseTicket. isFastGame changes only the offset used
 * for the quick-play next-round time; launchLogin is forwarded through the actions object.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun Lucky6TicketHolderComponent(
    lucky6ViewModel: Lucky6ViewModel,
    baseTicketViewModel: BaseTicketViewModel,
    isFastGame: Boolean,
    topNavigationVisible: (Boolean) -> Unit,
    launchLogin: () -> Unit
) {
    // Collection follows the lifecycle; the callbacks below read .value when they run, so they see
    // the latest state rather than the state at composition time.
    val lucky6UIState = lucky6ViewModel.luckyViewState.collectAsStateWithLifecycle()
    val baseTicketState = baseTicketViewModel.baseTicketState.collectAsStateWithLifecycle()
    val currency = lucky6ViewModel.currency.collectAsStateWithLifecycle()
    // Resolved during composition because quotaFormatted and the header lambda use plain strings,
    // and stringResource can only be called from composable code.
    val variableText = stringResource(id = StringResources.variable)
    val oddsVarText = stringResource(id = StringResources.odds_var)

    // The panel counts as having content when a game type is chosen, quick play is on, or at least
    // one ball is selected. Example: no game type, quick play off and two balls selected still
    // gives true.
    val hasSelection = (lucky6UIState.value.draftTicket.gameType != null) ||
        lucky6UIState.value.quickPlay ||
        lucky6UIState.value.draftTicket.selectedBalls.isNotEmpty()

    // A new anonymous object is created on each recomposition. Because its type is local, the
    // extra clearTicket member, which is not an override, can still be called from the header and
    // ball callbacks further down.
    val actions = object : OnLuckyTicketActions {
        override fun getInlineNotification(): TicketInlineNotification? =
            lucky6UIState.value.inlineTicketNotification

        // With 2 to 5 selected balls payment is always reported disabled. Otherwise (0, 1, or 6
        // and more balls) the view model decides from the draft amount, with a missing amount
        // passed as 0.0. Example: 4 balls gives false whatever the stake; 6 balls with amount
        // 100.0 asks checkIsPaymentEnabled(100.0).
        override fun outerPaymentEnabledState(): Boolean {
            return if (lucky6UIState.value.draftTicket.selectedBalls.size in 2..5) {
                false
            } else { lucky6ViewModel.checkIsPaymentEnabled(lucky6UIState.value.draftTicket.amount ?: 0.0) }

        }

        override fun isInlineNotificationPresent(): Boolean {
            // A null notification, or one that does not ask for a confirm button, gives false.
            return lucky6UIState.value.inlineTicketNotification?.showConfirmButton() == true
        }

        override fun isFullScreen(): Boolean {
            // Quick play is treated as full screen even when the isFullScreen flag is off.
            return lucky6UIState.value.isFullScreen || lucky6UIState.value.quickPlay
        }

        // In quick play, toggling leaves that mode by clearing the whole draft and showing the top
        // navigation. Otherwise it flips the full-screen flag and passes the state's flag to
        // topNavigationVisible.
        override fun toggleFullScreen() {
            if(lucky6UIState.value.quickPlay){
                lucky6ViewModel.clearAll()
                topNavigationVisible(true)
            } else {
                lucky6ViewModel.setIsFullScreen(!lucky6UIState.value.isFullScreen)
                topNavigationVisible(lucky6UIState.value.isFullScreen)
            }
        }

        override fun isOngoingPayment(): Boolean {
            return lucky6UIState.value.isOngoingPayment
        }

        override fun isVisible(): Boolean {
            return hasSelection
        }

        // Besides the amount, the view model receives the payment method chosen on the base ticket
        // and the amount that BaseTicketViewModel reports as available for that method.
        override fun amountChanged(amount: Double) {
            lucky6ViewModel.setAmount(
                amount,
                baseTicketViewModel.selectedPaymentMethod,
                baseTicketViewModel.getAvailableAmountForSelectedPaymentMethod()
            )
        }

        override fun acceptChanges() {
        }

        // One quota applies only to a single-ball ticket: more than one ball gives the variable
        // text, and one or zero balls gives the formatted quota. Without ticket info the
        // interface's default is used. Example: numberOfBalls 3 gives the variable text, 1 gives
        // formatQuota(ticketInfo.quota).
        override fun quotaFormatted(): String {
            val ticketInfo = lucky6UIState.value.ticketInfo
            return if (ticketInfo != null) {
                when {
                    ticketInfo.numberOfBalls > 1 -> variableText
                    else -> formatQuota(ticketInfo.quota)
                }
            } else {
                super.quotaFormatted()
            }
        }

        // Null whenever there is no ticket info yet.
        override fun calculationResults(): CalculationResult? {
            return lucky6UIState.value.ticketInfo?.calculationResult
        }

        override fun fastPaymentAction() {
        }

        // Three cases: the potential-success payin message shows the top navigation, clears the
        // draft and then dismisses; a multiple-ticket payin success shows the navigation and
        // clears before dismissing; any other notification is dismissed without touching the
        // draft. The explicit cast is needed because the state value is re-read through an
        // interface property, which Kotlin does not smart cast.
        override fun dismissInlineNotification(context: Context) {
            if ((lucky6UIState.value.inlineTicketNotification is GeneralLocalizedInlineNotification) &&
                (lucky6UIState.value.inlineTicketNotification as GeneralLocalizedInlineNotification).messageRes == StringResources.potential_success_payin
            ) {
                topNavigationVisible(true)
                lucky6ViewModel.clearAll()
                lucky6ViewModel.dismissInlineNotification()
            } else {
                if (lucky6UIState.value.inlineTicketNotification is LuckyMultipleTicketPayinSuccessInlineNotification) {
                    topNavigationVisible(true)
                    lucky6ViewModel.clearAll()
                }
                lucky6ViewModel.dismissInlineNotification()
            }
        }

        override fun launchLogin() {
            launchLogin.invoke()
        }

        override fun hasChanges(): Boolean = false

        // Draws the current notification, if any. The callback handed to it dismisses through the
        // view model directly, skipping the draft clearing that dismissInlineNotification above
        // does for success notifications.
        @Composable
        override fun InlineNotificationContent() {
            lucky6UIState.value.inlineTicketNotification?.NotificationContent(
                {
                    lucky6ViewModel.dismissInlineNotification()
                }
            )
        }

        // Payment starts through the view model's payIn, which receives the payment method data.
        override fun startPaymentAction(amount: Double, data: PaymentMethodData?) {
            lucky6ViewModel.payIn(data)
        }

        // Resets the ticket, the amount and the payment method
        fun clearTicket() {
            // Order: the base ticket amount is zeroed, the navigation shown and the draft cleared,
            // then the payment method is reset to the wallet, and finally the user balance held by
            // BaseTicketViewModel is copied into the Lucky 6 view model.
            baseTicketViewModel.updateAmount(0.0, TicketType.LUCKY_6)
            topNavigationVisible(true)
            lucky6ViewModel.clearAll()
            baseTicketViewModel.updateSelectedMethod(PaymentMethodData(PaymentMethod.WALLET), TicketType.LUCKY_6)
            lucky6ViewModel.setUserBalance(baseTicketState.value.userBalance)
        }
    }

    Box {
        // After the type come, in order: a reset callback, the header content, a system-bet
        // summary line, a totals row and the scrollable body; where each is placed is decided by
        // BaseTicket.
        BaseTicket(
            baseTicketViewModel,
            actions,
            TicketType.LUCKY_6,
            {
                // Unlike clearTicket, this reset leaves the payment method and balance as they
                // are; it only zeroes the amount, clears the draft and shows the navigation.
                baseTicketViewModel.updateAmount(0.0, TicketType.LUCKY_6)
                lucky6ViewModel.clearAll()
                topNavigationVisible(true)
            },
            {
                // The header uses the shorter odds variable text when more than one ball is
                // selected, otherwise the same quota text as quotaFormatted; no ticket info counts
                // as zero balls.
                val ticketInfo = lucky6UIState.value.ticketInfo
                val quota = if ((ticketInfo?.numberOfBalls ?: 0) > 1) oddsVarText else actions.quotaFormatted()
                BaseTopHeader(
                    false,
                    actions,
                    TicketMode.STANDALONE,
                    TicketType.LUCKY_6,
                    false,
                    {},
                    "Lucky Super 6",
                    if (actions.isFullScreen()) null else quota,
                    false
                ) { action ->
                    when (action) {
                        // Both branches call clearTicket, so any header action resets the whole
                        // ticket.
                        TopHeaderAction.CLEAR_ROWS -> actions.clearTicket()
                        else -> actions.clearTicket()
                    }
                }
            },
            {
                // Shown only in full screen with more than 6 selected balls. The stake per
                // combination is the draft amount divided by the number of combinations, with 1
                // used when combinations are unknown. Example: 8 balls, amount 280.0 and 28
                // combinations give "6/8", "28" and "10.00". String.format uses the default locale
                // for the decimal separator, and a null amount is written as "null".
                if (lucky6UIState.value.isFullScreen) {
                    lucky6UIState.value.draftTicket.selectedBalls.takeIf { it.size > 6 }?.let { selectedBalls ->
                        val stakePerCombination = String.format(
                            "%.2f",
                            lucky6UIState.value.draftTicket.amount?.let { amount ->
                                amount / (lucky6UIState.value.ticketInfo?.calculationResult?.combinations ?: 1L)
                            }
                        )
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Fixed label, not taken from string resources.
                            Text(
                                "Sistem",
                                style = TextStyle(
                                    color = MozzartAppTheme.colors.primary,
                                    fontSize = 13.sp,
                                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                                )
                            )
                            // A missing combinations count prints as "null" because toString is
                            // called on the nullable value.
                            Text(
                                stringResource(
                                    StringResources.lucky_system_placeholder,
                                    "6/" + selectedBalls.size,
                                    lucky6UIState.value.ticketInfo?.calculationResult?.combinations.toString(),
                                    stakePerCombination
                                ),
                                modifier = Modifier.weight(1f),
                                style = TextStyle(
                                    color = MozzartAppTheme.colors.primary,
                                    fontSize = 12.sp,
                                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                                    textAlign = TextAlign.End,
                                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                                )
                            )
                        }
                        Divider(color = MozzartAppTheme.colors.tertiaryBackgroundBorder)
                    }
                }
            },
            {
                // Quick play shows the total stake and ticket count; otherwise, in full screen
                // with more than one ticket, the total of the repeated ticket. Neither case draws
                // anything else.
                if (lucky6UIState.value.quickPlay) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp, vertical = 12.dp)
                    ) {
                        val totalPaymentText = stringResource(StringResources.lucky_sum_of_payment, currency.value)
                        Text(
                            buildAnnotatedString {
                                CreateAnnotatedTextStyle(color = MozzartAppTheme.colors.primary, fontSize = 12.sp) {
                                    append("$totalPaymentText ")
                                }
                                CreateAnnotatedTextStyle(
                                    color = MozzartAppTheme.colors.primary,
                                    fontWeight = FontWeight.SemiBold,
                                    fontSize = 13.sp
                                ) {
                                    val totalPayment: String? = if (lucky6UIState.value.quickPlay) {
                                        // Total stake is amount times rounds times betslips, each
                                        // missing factor counted as 1. Example: amount 20.0, 3
                                        // rounds and 5 betslips gives formatPayout(300.0).
                                        lucky6UIState.value.draftTicket.amount?.let { amount ->
                                            formatPayout(
                                                amount * (lucky6UIState.value.quickPlayRounds ?: 1) *
                                                    (lucky6UIState.value.quickPlayBetslips ?: 1)
                                            )
                                        }
                                    } else {
                                        lucky6UIState.value.ticketInfo?.calculationResult?.let { result ->
                                            formatPayout(result.brutoPayin * lucky6UIState.value.numberOfTickets)
                                        }
                                    }
                                    append(totalPayment)
                                }
                            },
                            modifier = Modifier.weight(1f),
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                        )
                        val ticketsText = stringResource(StringResources.lucky_ticket_number_placeholder)
                        Text(
                            buildAnnotatedString {
                                CreateAnnotatedTextStyle(color = MozzartAppTheme.colors.primary, fontSize = 12.sp) {
                                    append("$ticketsText ")
                                }
                                CreateAnnotatedTextStyle(
                                    color = MozzartAppTheme.colors.primary,
                                    fontWeight = FontWeight.SemiBold,
                                    fontSize = 13.sp
                                ) {
                                    val betslips = lucky6UIState.value.quickPlayBetslips
                                    val rounds = lucky6UIState.value.quickPlayRounds
                                    // The count is shown only when both rounds and betslips are
                                    // set; otherwise an empty string is appended. Example: 5
                                    // betslips and 3 rounds give "15".
                                    val ticketCount = if (betslips != null && rounds != null) {
                                        (betslips * rounds).toString()
                                    } else {
                                        null
                                    }
                                    append(ticketCount ?: "")
                                }
                            }
                        )
                    }
                    Divider(color = MozzartAppTheme.colors.tertiaryBackgroundBorder)
                } else if (lucky6UIState.value.isFullScreen && lucky6UIState.value.numberOfTickets > 1) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp, vertical = 12.dp)
                    ) {
                        val totalPaymentText = stringResource(StringResources.lucky_sum_of_payment, currency.value)
                        Text(
                            buildAnnotatedString {
                                CreateAnnotatedTextStyle(color = MozzartAppTheme.colors.primary, fontSize = 12.sp) {
                                    append("$totalPaymentText ")
                                }
                                CreateAnnotatedTextStyle(
                                    color = MozzartAppTheme.colors.primary,
                                    fontWeight = FontWeight.SemiBold,
                                    fontSize = 13.sp
                                ) {
                                    val totalPayment = lucky6UIState.value.ticketInfo?.calculationResult?.let { result ->
                                        formatPayout(result.brutoPayin * lucky6UIState.value.numberOfTickets)
                                    }
                                    append(totalPayment)
                                }
                            },
                            modifier = Modifier.weight(1f),
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                        )
                        val ticketsText = stringResource(StringResources.lucky_ticket_number_placeholder)
                        Text(
                            buildAnnotatedString {
                                CreateAnnotatedTextStyle(color = MozzartAppTheme.colors.primary, fontSize = 12.sp) {
                                    append("$ticketsText ")
                                }
                                CreateAnnotatedTextStyle(
                                    color = MozzartAppTheme.colors.primary,
                                    fontWeight = FontWeight.SemiBold,
                                    fontSize = 13.sp
                                ) {
                                    append(lucky6UIState.value.numberOfTickets.toString())
                                }
                            }
                        )
                    }
                    Divider(color = MozzartAppTheme.colors.tertiaryBackgroundBorder)
                }
            },
            {
                // The whole body scrolls as one column, so the TicketSlider siblings below stack
                // vertically inside it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                ) {
                    // Full-screen draft view; quick play has its own branch below, so this
                    // requires quick play to be off.
                    if (!lucky6UIState.value.quickPlay && lucky6UIState.value.isFullScreen) {
                        Box(
                            modifier = Modifier
                                .height(40.dp)
                                .fillMaxWidth()
                                .background(MozzartAppTheme.colors.tertiaryBackgroundBorder)
                        ) {
                            // Header with the current round and its time. A missing draw shows
                            // "null" for the round and formats time 0, the epoch start in the
                            // device time zone.
                            Text(
                                stringResource(
                                    StringResources.lotto_offer_round_placeholder,
                                    lucky6UIState.value.draftTicket.currentDraw?.round.toString(),
                                    timeFormat.format(Date(lucky6UIState.value.draftTicket.currentDraw?.time ?: 0L))
                                ),
                                modifier = Modifier.align(Alignment.Center),
                                style = TextStyle(
                                    color = MozzartAppTheme.colors.primary,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                                    textAlign = TextAlign.Center
                                )
                            )
                        }
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(16.dp)
                        )
                        // Layout by game type: the number game shows balls in rows of at most six,
                        // first colour shows a label next to the balls, the four side bets show
                        // their description, and every other value, null included, falls back to
                        // the first-five-drawn-number row when getGame() returns a game.
                        when (lucky6UIState.value.draftTicket.gameType) {
                            Lucky6GameType.GAME_NUMBERS -> {
                                FlowRow(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(16.dp),
                                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                                    verticalArrangement = Arrangement.spacedBy(8.dp),
                                    maxItemsInEachRow = 6
                                ) {
                                    SelectedBalls(lucky6UIState, lucky6ViewModel)
                                }
                            }

                            Lucky6GameType.GAME_FIRST_COLOR -> {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        stringResource(StringResources.color_of_the_first_ball),
                                        color = MozzartAppTheme.colors.secondaryText,
                                        fontSize = 14.sp,
                                        fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                                    )
                                    Spacer(modifier = Modifier.width(12.dp))
                                    FlowRow(
                                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                                        verticalArrangement = Arrangement.spacedBy(8.dp),
                                        maxItemsInEachRow = 6
                                    ) {
                                        SelectedBalls(lucky6UIState, lucky6ViewModel)
                                    }
                                }
                            }

                            Lucky6GameType.GAME_FIRST_NUMBER_MORE_LESS,
                            Lucky6GameType.GAME_FIRST_ODD_EVEN,
                            Lucky6GameType.GAME_MORE_ODD_EVEN,
                            Lucky6GameType.GAME_SUM_FIRST_5 -> {
                                BuildLuckyAddGameDescription(
                                    lucky6UIState.value.draftTicket.gameMap,
                                    lucky6UIState.value.draftTicket.specialOddValue
                                )
                            }

                            else -> {
                                // In this fallback a ball is drawn only when exactly one ball is
                                // selected and it matches a subgame number of the game.
                                val game = lucky6UIState.value.draftTicket.getGame()
                                if (game != null) {
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = 16.dp),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Text(
                                            stringResource(StringResources.my6_first_5_drawn_number),
                                            color = MozzartAppTheme.colors.secondaryText,
                                            fontSize = 14.sp,
                                            fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                                        )
                                        Spacer(modifier = Modifier.width(12.dp))
                                        if (lucky6UIState.value.draftTicket.selectedBalls.size == 1) {
                                            val number = game.subgames.firstOrNull {
                                                it.number.value == lucky6UIState.value.draftTicket.selectedBalls.first()
                                            }?.number
                                            if (number != null) {
                                                Ball(
                                                    Modifier.size(32.dp),
                                                    number.value.toString(),
                                                    getBallColor(number.color, MozzartAppTheme.colors.lucky6),
                                                    getBallColor(number.color, MozzartAppTheme.colors.lucky6)
                                                ) {
                                                    // Tapping this ball runs the full clearTicket reset,
                                                    // whereas tapping a ball drawn by SelectedBalls only
                                                    // clears the draft.
                                                    actions.clearTicket()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Repeat counts for the same ticket. Highlighting compares strings, so a
                        // count missing from the list, such as 1, highlights no dot. A tap maps
                        // its index back: index 3 sets 7 tickets.
                        val sliderRanges = listOf("2", "3", "5", "7", "10", "15", "20")
                        TicketSlider(
                            title = stringResource(id = StringResources.pay_the_same_combination_of_numbers),
                            items = sliderRanges,
                            selectedItem = lucky6UIState.value.numberOfTickets.toString(),
                            isTitleBold = false,
                            onClick = { index: Int ->
                                lucky6ViewModel.setNumberOfTickets(sliderRanges[index].toInt())
                            }
                        )
                    } else if (lucky6UIState.value.quickPlay) {
                        // Quick-play view: next-round info, instructions and the rounds and
                        // betslips sliders.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(8.dp)
                        )
                        // The next round is the current round plus one, for example 1234 becomes
                        // "1235"; with no current draw the text is "null".
                        val roundNumber = lucky6UIState.value.draftTicket.currentDraw?.let { it.round + 1L }.toString()
                        // Start time of the next round: 2 minutes ahead in the fast game, 5 minutes otherwise
                        val roundTime = timeFormat.format(
                            Date(
                                lucky6UIState.value.draftTicket.currentDraw?.let {
                                    it.time + if (isFastGame) 120000 else 300000
                                } ?: 0L
                            )
                        )
                        // The formatted sentence is split at the first occurrence of the round
                        // number and then of the time so both can be bolded. For text A + round +
                        // B + time + C the spans are A, bold round, B, bold time, C; this relies
                        // on the round number appearing before the time.
                        val roundInfoText = stringResource(StringResources.from_round_info_lucky_6, roundNumber, roundTime)
                        Text(
                            buildAnnotatedString {
                                CreateAnnotatedTextStyle(color = MozzartAppTheme.colors.primary, fontSize = 13.sp) {
                                    append(roundInfoText.substringBefore(roundNumber))
                                }
                                CreateAnnotatedTextStyle(
                                    color = MozzartAppTheme.colors.primary,
                                    fontWeight = FontWeight.SemiBold,
                                    fontSize = 13.sp
                                ) {
                                    append(roundNumber)
                                }
                                CreateAnnotatedTextStyle(color = MozzartAppTheme.colors.primary, fontSize = 13.sp) {
                                    append(roundInfoText.substringAfter(roundNumber).substringBefore(roundTime))
                                }
                                CreateAnnotatedTextStyle(
                                    color = MozzartAppTheme.colors.primary,
                                    fontWeight = FontWeight.SemiBold,
                                    fontSize = 13.sp
                                ) {
                                    append(roundTime)
                                }
                                CreateAnnotatedTextStyle(color = MozzartAppTheme.colors.primary, fontSize = 13.sp) {
                                    append(roundInfoText.substringAfter(roundTime))
                                }
                            },
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                        )
                        Text(
                            stringResource(StringResources.instructions),
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                            color = MozzartAppTheme.colors.primary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                        )
                        // The how-to text is followed by the tickets label in the secondary colour
                        // and semibold.
                        val ticketHistory = stringResource(StringResources.tickets)
                        val description = stringResource(StringResources.quick_play_how_to_play_desci)
                        Text(
                            buildAnnotatedString {
                                CreateAnnotatedTextStyle(color = MozzartAppTheme.colors.primary, fontSize = 13.sp) {
                                    append(description)
                                }
                                CreateAnnotatedTextStyle(color = MozzartAppTheme.colors.primary, fontSize = 13.sp) {
                                    append(" ")
                                }
                                CreateAnnotatedTextStyle(
                                    color = MozzartAppTheme.colors.secondaryText,
                                    fontWeight = FontWeight.SemiBold,
                                    fontSize = 13.sp
                                ) {
                                    append(ticketHistory)
                                }
                            },
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                        )

                        // Rounds per quick play. The selected item is quickPlayRounds as a string,
                        // so a null count becomes "null" and highlights no dot.
                        val sliderSecondRanges = listOf("1","3","5", "7", "10", "13", "15")

                        TicketSlider(
                            title = stringResource(id = StringResources.quick_play_rounds),
                            items = sliderSecondRanges,
                            selectedItem = lucky6UIState.value.quickPlayRounds.toString(),
                            onClick = { index: Int ->
                                lucky6ViewModel.setQuickPlayRounds(sliderSecondRanges[index].toInt())
                            }
                        )

                        // Betslips per round, mapped from the tapped index the same way, for
                        // example index 4 sets 30.
                        val sliderThirdRanges = listOf("5", "10", "15", "20", "30", "40", "50")
                        TicketSlider(
                            title = stringResource(id = StringResources.quick_play_betslip_per_round),
                            items = sliderThirdRanges,
                            selectedItem = lucky6UIState.value.quickPlayBetslips.toString(),
                            onClick = { index: Int ->
                                lucky6ViewModel.setQuickPlayBetslips(sliderThirdRanges[index].toInt())
                            }
                        )
                    }
                }
            },
            canClickRemove = true
        )
    }
}

/**
 * Emits one 32 dp Ball per selected number straight into the caller's layout, so the surrounding
 * FlowRow decides wrapping. Each selected number is looked up among the current game's subgames to
 * get its colour; numbers not found, or a null game, are skipped. Both colour arguments of Ball
 * receive the same getBallColor result. Tapping any ball clears the whole draft through clearAll,
 * not just that ball.
 */
@Composable
private fun SelectedBalls(
    lucky6UIState: State<Lucky6UIState>,
    lucky6ViewModel: Lucky6ViewModel
) {
    val draftTicket = lucky6UIState.value.draftTicket
    draftTicket.selectedBalls.forEach { ball ->
        val number = draftTicket.getGame()?.subgames?.firstOrNull { it.number.value == ball }?.number
        if (number != null) {
            Ball(
                Modifier.size(32.dp),
                number.value.toString(),
                getBallColor(number.color, MozzartAppTheme.colors.lucky6),
                getBallColor(number.color, MozzartAppTheme.colors.lucky6)
            ) {
                lucky6ViewModel.clearAll()
            }
        }
    }
}

/**
 * Reusable stepped slider: a title row, a track of evenly spaced dot buttons over a divider, and a
 * label row under the dots. It emits several sibling elements with no wrapping container, so the
 * caller must place it in a vertical layout such as a Column. A dot is filled when its item equals
 * selectedItem exactly; a null selectedItem matches none. onClick receives the tapped index, which
 * the caller maps back to its own list.
 */
@Composable
fun TicketSlider(
    title: String,
    items: List<String>,
    selectedItem: String?,
    iconRes: Int? = null,
    isTitleBold: Boolean = true,
    onClick: (index: Int) -> Unit // Called with the index of the clicked item
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
    )
    {
        Text(
            title,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MozzartAppTheme.colors.primary,
            fontSize = 12.sp,
            fontWeight = if (isTitleBold) FontWeight.SemiBold else FontWeight.Normal,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular))
        )
        // The optional icon sits after the title, pulled left and up by a fixed offset so it
        // overlaps the end of the title text.
        if (iconRes != null) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .offset(x = (-18).dp, y = (-10).dp)
            )
        }
    }
    Spacer(modifier = Modifier.height(16.dp))
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    ) {
        // Divider and dots share the centre of the Box, so the line runs through the middle of the
        // dots like a slider track.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            color = MozzartAppTheme.colors.tertiaryBackgroundBorder
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Each item is a 14 dp circular button with no elevation and no content; only its
            // container colour shows the selection.
            items.forEachIndexed { index, item ->
                Button(
                    onClick = { onClick(index) },
                    modifier = Modifier.size(14.dp),
                    shape = CircleShape,
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (item == selectedItem) {
                            MozzartAppTheme.colors.primary
                        } else {
                            MozzartAppTheme.colors.tertiaryBackgroundBorder
                        }
                    )
                ) {
                }
            }
        }
    }
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(6.dp)
    )
    // Labels use the same horizontal padding and SpaceBetween arrangement as the dots, and a 14 dp
    // minimum width matching the dot size, so each label lands roughly under its dot. All labels
    // are drawn at half opacity; the selected one uses the secondary text colour.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        items.forEach { item ->
            Row {
                Text(
                    item,
                    modifier = Modifier
                        .defaultMinSize(minWidth = 14.dp)
                        .alpha(0.5f),
                    color = if (item == selectedItem) {
                        MozzartAppTheme.colors.secondaryText
                    } else {
                        MozzartAppTheme.colors.primary
                    },
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                    textAlign = TextAlign.Center
                )
                // When an icon is given it is also repeated after every label, not only beside the
                // title.
                if (iconRes != null) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(11.dp)
                    )
                }
            }
        }
    }
    Spacer(modifier = Modifier.height(16.dp))
}
