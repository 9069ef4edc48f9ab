/*
 * Builds the Greek Tombo betting ticket in Jetpack Compose and connects it to the shared ticket
 * scaffold. GreekTomboTicketHolderComponent reads the two view models' state flows and wraps the
 * current GreekTomboViewState in an anonymous OnGreekTomboTicketActions object. It then passes
 * that object, a header and three content slots to BaseTicket. Every user gesture goes back to
 * GreekTomboViewModel, which publishes a new state and causes recomposition. The actions object
 * and all slot content are rebuilt from that state snapshot on each pass. The private composables
 * below draw the selected balls (plain, fix-toggle or quick-play mode), the system picker, the
 * payment totals row, step pickers and the countdown bar for the current round.
 */
package com.cydedor.greektombo.views

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseInlineNotification
import com.cydedor.commonui.ui.base.CreateAnnotatedTextStyle
import com.cydedor.commonui.ui.scaffold.BaseTicket
import com.cydedor.commonui.ui.scaffold.BaseTopHeader
import com.cydedor.commonui.ui.scaffold.GeneralLocalizedInlineNotification
import com.cydedor.commonui.ui.scaffold.GenericLocalizedErrorInlineNotification
import com.cydedor.commonui.ui.scaffold.PaymentMethod
import com.cydedor.commonui.ui.scaffold.PaymentMethodData
import com.cydedor.commonui.ui.scaffold.TicketInlineNotification
import com.cydedor.commonui.ui.scaffold.TicketMode
import com.cydedor.commonui.ui.scaffold.TicketPaidInlineNotification
import com.cydedor.commonui.ui.scaffold.TicketType
import com.cydedor.commonui.ui.scaffold.TopHeaderAction
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.data.repository.numbers.greekTombo.offer.GreekTomboOfferData
import com.cydedor.data.ticket.CalculationResult
import com.cydedor.greektombo.GreekTomboDrawables
import com.cydedor.greektombo.viewModel.GreekTomboViewModel
import com.cydedor.greektombo.viewModel.GreekTomboViewState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * Main ticket body, shown only in full screen. It has three layouts: contra quick play (three
 * pickers), contra manual (balls that may slide into a fix slot, plus a repeat-rounds picker) and
 * non-contra (plain balls plus the same picker). The round banner is drawn above all three
 * whenever an offer is loaded.
 */
@Composable
private fun GreekTomboTicketContent(viewState: GreekTomboViewState, viewModel: GreekTomboViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start,
    ) {

        // When the banner's countdown reaches zero this callback runs once. It reloads the offer
        // so the ticket moves to the next round.
        viewState.currentGame?.let { round ->
            TicketRoundPage(lottoOffer = round) {
                // A notice is raised only if balls were already picked, because only then could
                // the user be betting on a round that has closed. An empty ticket reloads
                // silently.
                if (viewState.combination.isNotEmpty()) {
                    viewModel.createCommonNotification(
                        message = StringResources.new_round_is_active
                    )

                }
                viewModel.loadGreekTomboOffer()
            }
        }

        // isContra picks between the two ball layouts. isQuickPlay is checked only inside the
        // contra branch, so quick-play pickers never appear on a non-contra ticket.
        if (viewState.isContra) {
            if (viewState.isQuickPlay) {

                Text(
                    text = stringResource(StringResources.quick_play_how_to_play),
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp, top = 32.dp),
                    style = TextStyle(
                        fontSize = 13.sp,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        fontWeight = FontWeight(600),
                        color = MozzartAppTheme.colors.primary,
                    )
                )

                Text(
                    text = stringResource(StringResources.quick_play_how_to_play_description),
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                        top = 8.dp
                    ),
                    style = TextStyle(
                        fontSize = 13.sp,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        fontWeight = FontWeight(400),
                        color = MozzartAppTheme.colors.primary,
                    ))


                // The balls-per-slip picker needs the offer's ballsToBet. If there is no current
                // game or the value is null, the picker is skipped. For example, ballsToBet = 6
                // yields labels "1" through "6".
                viewState.currentGame?.ballsToBet?.let {
                    val ballsPerSlipNumbers = mutableListOf<String>()
                    // The inner `it` is the zero-based repeat index and hides the outer ballsToBet
                    // value, so index 0 becomes label "1".
                    repeat(it.toInt()) {ballsPerSlipNumbers.add((it + 1).toString())  }

                    NumbersToChooseRow(
                        title = stringResource(StringResources.quick_play_balls_per_betslip),
                        ballsPerSlipNumbers,
                        viewState.quickPlayNumberOfBalls.toString()
                    ) {
                        // NumbersToChooseRow reports the tapped index. The label at that index is
                        // parsed back to an Int, so the value sent to the view model is the label
                        // text, not the position.
                        viewModel.setQuickPlayBalls(ballsPerSlipNumbers[it].toInt())
                    }
                }
                // Fixed choices for quick play. Tapping the fourth dot (index 3) sets 7 rounds. A
                // stored value outside this list leaves no dot highlighted, because selection is
                // matched by string equality.
                val numberOfRoundsNumbers = listOf("2", "3", "5", "7", "10", "12", "15", "20")

                NumbersToChooseRow(
                    title = stringResource(StringResources.quick_play_rounds) ,
                    numberOfRoundsNumbers,
                    viewState.quickPlayNumberOfRounds.toString()
                ) {
                    // quickPlayNumberOfRounds is also used further down. When it is greater than
                    // 1, the totals row appears and it multiplies into the quick-play total.
                    viewModel.setQuickPlayNumberOfRounds(numberOfRoundsNumbers[it].toInt())
                }

                val betSlipPerRoundNumbers = listOf("3", "5", "7", "10", "15", "20", "25", "30")
                NumbersToChooseRow(
                    title = stringResource(StringResources.quick_play_betslip_per_round),
                    betSlipPerRoundNumbers,
                    viewState.quickPlayNumberOfBetSlips.toString()
                ) {
                    viewModel.setQuickPlayNumberOfBetSlips(betSlipPerRoundNumbers[it].toInt())
                }




            } else {
                // At most eight balls per line, centered, so a full row of 44 dp balls plus
                // padding stays inside the grid.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    horizontalArrangement = Arrangement.Center,
                    maxItemsInEachRow = 8,
                ) {
                    viewState.combination.forEach {
                        // With fixing disabled a tap goes to onBallClick. With fixing enabled a
                        // tap goes to toggleFixBall, and the ball is drawn inside a vertical track
                        // whose position shows its fix status.
                        if (!viewModel.isFixingEnabled) {
                            Box(
                                modifier = Modifier
                                    .clickable { viewModel.onBallClick(it) }
                                    .padding(4.dp)
                                    .size(44.dp)
                                    .clip(CircleShape)
                                    .border(
                                        1.dp,
                                        getBallColor(it - 1, MozzartAppTheme.colors.greekTombo, MozzartAppTheme.colors.primary),
                                        CircleShape
                                    )
                                    .background(Color.White),
                                contentAlignment = Alignment.Center,
                            ) {

                                Text(
                                    text = it.toString(),
                                    modifier = Modifier
                                        .wrapContentSize()
                                        .padding(4.dp),
                                    style = TextStyle(
                                        color = MozzartAppTheme.colors.primary,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight(600),
                                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                                        textAlign = TextAlign.Center,
                                    )
                                )
                            }
                        } else {
                            // Fix status is read from the state on each recomposition. The
                            // animations below only smooth the change between the two end
                            // positions.
                            val isFix = viewState.fixes.contains(it)

                            // Alignment.TopCenter and Alignment.BottomCenter are BiasAlignment
                            // instances in Compose, so the cast holds. Their biases are (0, -1)
                            // and (0, 1), so only the vertical bias really changes.
                            val alignment = (if (isFix) Alignment.TopCenter else Alignment.BottomCenter) as BiasAlignment
                            // Each bias is animated as a plain float. When a ball is fixed, the
                            // vertical value moves from 1 to -1 and the ball slides up the 80 dp
                            // track.
                            val horizontal by animateFloatAsState(alignment.horizontalBias, label = "")
                            val vertical by animateFloatAsState(alignment.verticalBias, label = "")
                            // The two animated floats are rebuilt into an alignment that is used
                            // at the end of the ball's modifier chain.
                            val alignmentAnimated by derivedStateOf { BiasAlignment(horizontal, vertical) }

                            // The track color animates together with the slide: highlighted when
                            // fixed, secondaryNonHighlighted otherwise.
                            val bgColor = animateColorAsState(if(isFix) MozzartAppTheme.colors.highlighted else MozzartAppTheme.colors.secondaryNonHighlighted, label = "")

                            // Parent box
                            Box(
                                modifier = Modifier
                                    .padding(4.dp)
                                    .width(44.dp)
                                    .height(80.dp),
                                contentAlignment = Alignment.TopStart,
                            ) {
                                // Track the ball slides along
                                Box(
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .width(32.dp)
                                        .height(80.dp)
                                        .background(bgColor.value, RoundedCornerShape(100.dp))
                                )

                                // Background FIX with opacity
                                Text(
                                    text = "FIX",
                                    modifier = Modifier
                                        .alpha(0.3f)
                                        .align(Alignment.TopCenter)
                                        .padding(top = 16.dp),
                                    style = TextStyle(
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight(600),
                                        color = Color(0xFF000000),

                                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                                    )
                                )

                                // Both FIX labels are drawn before the ball. The white ball, drawn
                                // last, covers whichever label sits at its end of the track, so
                                // the faded label shows for an unfixed ball and the full one shows
                                // for a fixed ball.
                                Text(
                                    text = "FIX",
                                    modifier = Modifier
                                        .align(Alignment.BottomCenter)
                                        .padding(bottom = 16.dp),
                                    style = TextStyle(
                                        color = Color(0xFF000000),

                                        fontSize = 10.sp,
                                        fontWeight = FontWeight(600),
                                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                                    )
                                )
                                // This box is declared last so it is drawn above the track and
                                // both labels. Its align(alignmentAnimated) gives its place inside
                                // the 44 by 80 dp parent.
                                Box(
                                    modifier = Modifier
                                        .clickable { viewModel.toggleFixBall(it) }
                                        .size(44.dp)
                                        .clip(CircleShape)
                                        .border(
                                            1.dp,
                                            getBallColor(it - 1, MozzartAppTheme.colors.greekTombo, MozzartAppTheme.colors.primary),
                                            CircleShape
                                        )
                                        .background(Color.White)
                                        .align(alignmentAnimated),
                                    contentAlignment = Alignment.Center,
                                ) {

                                    Text(
                                        text = it.toString(),
                                        modifier = Modifier
                                            .wrapContentSize()
                                            .padding(4.dp),
                                        style = TextStyle(
                                            color = MozzartAppTheme.colors.primary,
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight(600),
                                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                                            textAlign = TextAlign.Center,
                                        )
                                    )
                                }
                            }


                        }
                    }

                }

                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(28.dp)
                )

                // Same repeat picker as in the non-contra branch. The chosen count is stored as
                // numberOfTickets and multiplies brutoPayin in the totals row.
                NextRoundsItem(

                        nextRounds = listOf("2", "3", "5", "7", "10", "12", "15", "20"),
                        numberOfTickets = viewState.numberOfTickets.toString(),
                        setNumberOfTickets = viewModel::setNumberOfTickets
                )
            }
        } else {
            // The non-contra ball grid has no per-row limit and no fix mode. A tap always goes to
            // onBallClick.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.Center,
            ) {
                viewState.combination.forEach {
                    Box(
                        modifier = Modifier
                            .clickable { viewModel.onBallClick(it) }
                            .padding(4.dp)
                            .size(44.dp)
                            .clip(CircleShape)
                            .border(
                                1.dp,
                                getBallColor(it, MozzartAppTheme.colors.greekTombo, MozzartAppTheme.colors.primary),
                                CircleShape
                            )
                            .background(Color.White),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = it.toString(),
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(4.dp),
                            color = Color.Black,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
            }
            NextRoundsItem(
                nextRounds = listOf("2", "3", "5", "7", "10", "12", "15", "20"),
                numberOfTickets = viewState.numberOfTickets.toString(),
                setNumberOfTickets = viewModel::setNumberOfTickets
            )
        }
    }
}

/**
 * Entry point for the Greek Tombo ticket. It joins the game view model to the shared
 * BaseTicketViewModel and lets the parent show or hide its own top navigation and start login.
 */
@Composable
fun GreekTomboTicketHolderComponent(
    greekTomboViewModel: GreekTomboViewModel,
    baseTicketViewModel: BaseTicketViewModel,
    displayParentTopNavigation: (Boolean) ->Unit,
    launchLogin: () -> Unit
) {
    // Both flows are collected with lifecycle awareness. Every closure below reads these values as
    // they were at this recomposition.
    val viewState = greekTomboViewModel.greekTomboViewState.collectAsStateWithLifecycle().value
    val baseTicketState by baseTicketViewModel.baseTicketState.collectAsStateWithLifecycle()

    // The ticket counts as visible once any ball is picked, or in quick play, where there are no
    // balls.
    val isVisible = viewState.combination.isNotEmpty() || viewState.isQuickPlay
    // A new actions object is built on every recomposition, so each getter returns values from the
    // latest snapshot. Because it is a local anonymous object, its extra resetTicketState member
    // can be called from the code below.
    val actions =
        object : OnGreekTomboTicketActions {
            // Returns the flag computed above for this recomposition.
            override fun isVisible(): Boolean {
                return isVisible
            }

            @Composable
            override fun InlineNotificationContent() {
                // Draws the current notification, if there is one. Its own dismiss callback only
                // clears the notification and skips the extra cleanup done in
                // dismissInlineNotification below.
                viewState.inlineTicketNotification?.NotificationContent {
                    greekTomboViewModel.dismissInlineNotification()
                }
            }

            // The payment method and its available amount are passed with each amount change, so
            // the game view model can check the amount against the balance of the method in use.
            override fun amountChanged(amount: Double) {
                greekTomboViewModel.setAmount(
                    amount,
                    baseTicketViewModel.selectedPaymentMethod,
                    baseTicketViewModel.getAvailableAmountForSelectedPaymentMethod()
                )
            }

            override fun calculationResults(): CalculationResult? {
                return viewState.calculationResult
            }

            // Runs cleanup specific to the notification type, then the common steps. The first
            // matching branch wins. Any other notification type gets only the common steps.
            override fun dismissInlineNotification(context: Context) {
                when {
                    // Ako je session istekao OCISTI DRUGO
                    viewState.inlineTicketNotification is GenericLocalizedErrorInlineNotification
                            && (viewState.inlineTicketNotification as GenericLocalizedErrorInlineNotification).errorMessageRes == StringResources.session_expired -> {
                        (viewState.inlineTicketNotification as GenericLocalizedErrorInlineNotification).dismissAction(
                            context
                        )
                        if (viewState.isQuickPlay) greekTomboViewModel.setQuickPlay(false)
                    }
                    // Ako je bio poruka o uspesnoj uplati OCISTI SVE
                    viewState.inlineTicketNotification is TicketPaidInlineNotification -> {
                        greekTomboViewModel.clearCombination()
                    }
                    // Ako je Quick play uradjen, ocisti kombinaciju i resetuj tiket
                    viewState.inlineTicketNotification is GeneralLocalizedInlineNotification
                            && (viewState.inlineTicketNotification as GeneralLocalizedInlineNotification).messageRes == StringResources.potential_success_payin
                    -> {
                        greekTomboViewModel.clearCombination()
                        greekTomboViewModel.setQuickPlay(false)

                    }
                }
                // viewState is the snapshot taken before this call, so the when below still sees
                // the notification that was just dismissed.
                greekTomboViewModel.dismissInlineNotification()
                // Keep the full screen preview open when the new round notice was shown
                when(viewState.inlineTicketNotification) {
                    is BaseInlineNotification ->{
                        // Only a BaseInlineNotification carries messageRes. A new-round notice
                        // leaves the full-screen preview open, and every other notice closes it.
                        if((viewState.inlineTicketNotification as BaseInlineNotification).messageRes != StringResources.new_round_is_active){
                            greekTomboViewModel.updateFullScreenPreview(false)
                        }
                    }
                    else -> greekTomboViewModel.updateFullScreenPreview(false)
                }
                // The bottom bar is shown again on every dismissal, whichever branch ran.
                greekTomboViewModel.setShowBottomBar(true)
            }

            override fun getInlineNotification(): TicketInlineNotification? {
                return viewState.inlineTicketNotification
            }

            // Quick play always counts as full screen, even if the preview flag is false.
            override fun isFullScreen(): Boolean {
                return viewState.isFullScreenTicketPreview
                        || viewState.isQuickPlay
            }

            override fun isInlineNotificationPresent(): Boolean {
                return viewState.inlineTicketNotification != null
            }

            override fun isOngoingPayment(): Boolean {
                return viewState.isOngoingPayment
            }

            // Outer payment stays disabled while any notification is on screen, and also when the
            // view model disables payment.
            override fun outerPaymentEnabledState(): Boolean {
                return viewState.inlineTicketNotification == null
                        && greekTomboViewModel.isPaymentEnabled
            }

            // Nothing happens for a logged-out user. If data is null, the wallet is used as the
            // payment method. Quick play and normal tickets go to different view model calls.
            override fun startPaymentAction(amount: Double, data: PaymentMethodData?) {
                if (viewState.isUserLoggedIn){
                    if(viewState.isQuickPlay) {
                        greekTomboViewModel.quickPayIn(amount, data ?: PaymentMethodData(PaymentMethod.WALLET))
                    } else {
                        greekTomboViewModel.payIn(amount, data ?: PaymentMethodData(PaymentMethod.WALLET))
                    }

                }
            }

            // The three members below have fixed no-op results: no fast payment, nothing to
            // accept, and hasChanges always false.
            override fun fastPaymentAction() {}
            override fun acceptChanges() {

            }

            override fun hasChanges(): Boolean {
                return false
            }

            // In quick play, toggling means leaving quick play entirely. Otherwise the current
            // flag goes to the parent first: closing full screen (flag true) shows the parent
            // navigation, and opening it hides it. Then the flag is flipped.
            override fun toggleFullScreen() {
                if (viewState.isQuickPlay) {
                    resetTicketState()
                } else {
                    displayParentTopNavigation(viewState.isFullScreenTicketPreview)
                    greekTomboViewModel.updateFullScreenPreview(!viewState.isFullScreenTicketPreview)
                }
            }


            // Full reset used by the clear action, the scaffold's reset callback, quick-play exit
            // and an empty combination. It turns off quick play, restores the parent navigation
            // and bottom bar, and sets the shared amount to zero.
            fun resetTicketState(){
                greekTomboViewModel.clearCombination()
                greekTomboViewModel.setQuickPlay(false)
                displayParentTopNavigation(true)
                greekTomboViewModel.updateFullScreenPreview(false)
                greekTomboViewModel.setShowBottomBar(true)
                // Zeroes the shared ticket amount for this ticket type. The next line copies the
                // scaffold's known user balance back into the game state.
                baseTicketViewModel.updateAmount(0.0,TicketType.GREEK_TOMBO)
                greekTomboViewModel.setUserBalance(baseTicketState.userBalance)
                greekTomboViewModel.dismissInlineNotification()
            }

            override fun launchLogin() {
                launchLogin.invoke()
            }

        }

    // This runs on first composition and whenever the combination changes. An empty combination,
    // for example after clearCombination or removing the last ball, triggers a full reset.
    LaunchedEffect(viewState.combination) {
        if (viewState.combination.isEmpty()) {
            displayParentTopNavigation(true)
            actions.resetTicketState()
        }
    }

    // BaseTicket gets the actions, the reset callback, a header and three content slots. All three
    // content slots draw nothing unless the ticket is full screen.
    BaseTicket(
        baseTicketViewModel,
        actions,
        TicketType.GREEK_TOMBO,
        { actions.resetTicketState() },
        {
            // The odds value is given only in the collapsed view. With more than eight rows the
            // header shows "-" instead of formatted odds, and it shows nothing if there is no
            // calculation result yet.
            val quota = if (!actions.isFullScreen()) {
                actions.calculationResults()?.let { result ->
                    if (result.rowNumber > 8) "-" else actions.quotaFormatted()
                }
            } else {
                null
            }
            // Contra tickets show only the type name. Other tickets put the localized game name
            // first. For example, a type named CLASSIC is shown as "Classic" after lowercasing and
            // capitalizing.
            val titlePrefix = if (viewState.isContra) "" else stringResource(StringResources.home_greek_tombo) + " "
            val title = titlePrefix + greekTomboViewModel.greekTomboType.name
                .lowercase(Locale.getDefault())
                .capitalize(Locale.getDefault())
            BaseTopHeader(
                baseTicketActions = actions,
                ticketMode = TicketMode.STANDALONE,
                ticketType = TicketType.GREEK_TOMBO,
                topTitle = title,
                odds = quota,
                showClearRows = !viewState.isContra,
                onTicketListToggle = { actions.toggleFullScreen() },
                onAction = { topHeaderAction ->
                    if (topHeaderAction == TopHeaderAction.CLEAR_ROWS) {
                        actions.resetTicketState()
                    }
                }
            )
        },
        {
            // The system section returns early unless the ticket is contra and not in quick play.
            if (actions.isFullScreen()) {
                GreekTomboTicketSystemSection(viewState, greekTomboViewModel)
            }
        },
        {
            // The totals row appears only when the ticket repeats: more than one quick-play round,
            // or more than one repeated ticket otherwise.
            if (actions.isFullScreen() &&
                ((viewState.isQuickPlay && viewState.quickPlayNumberOfRounds > 1)
                        || (!viewState.isQuickPlay && viewState.numberOfTickets > 1))
            ) {
                GreekTomboTicketSubContent(viewState)
            }
        },
        {
            if (actions.isFullScreen()) {
                GreekTomboTicketContent(viewState, greekTomboViewModel)
            }
        }
    )
}

/**
 * Totals row. It multiplies the per-ticket gross stake by the number of tickets and shows that
 * number next to it. A divider is always drawn under this area.
 */
@Composable
private fun GreekTomboTicketSubContent(state: GreekTomboViewState){

    // The caller already requires full screen, but this adds its own check, so the row itself is
    // drawn only in quick play or in preview mode.
    if (state.isQuickPlay || state.isFullScreenTicketPreview){
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 12.dp)) {

            // The label is taken from a string resource that includes the currency.
            val totalPaymentText = stringResource(StringResources.lucky_sum_of_payment, state.currency)
            Text(
                modifier = Modifier.weight(1f),
                text = buildAnnotatedString {
                    CreateAnnotatedTextStyle(
                        color = MozzartAppTheme.colors.primary,
                        fontSize = 12.sp
                    ) {
                        append("$totalPaymentText ")
                    }
                    CreateAnnotatedTextStyle(
                        color = MozzartAppTheme.colors.primary,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 13.sp
                    ) {
                        // Quick play multiplies by rounds and slips, while normal play multiplies
                        // by the repeat count. For example, brutoPayin 2.0 with 5 rounds and 10
                        // slips gives 100.0, and with numberOfTickets 3 it gives 6.0.
                        append(
                            if (state.isQuickPlay) state.calculationResult?.let {
                                (it.brutoPayin * state.quickPlayNumberOfRounds * state.quickPlayNumberOfBetSlips).formatPayout()
                            }
                            else
                                state.calculationResult?.let { (it.brutoPayin * state.numberOfTickets).formatPayout() }
                        )
                    }
                },
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )

            val ticketNumberPlaceholder = stringResource(StringResources.lucky_ticket_number_placeholder)
            Text(

                text = buildAnnotatedString {
                    CreateAnnotatedTextStyle(
                        color = MozzartAppTheme.colors.primary,
                        fontSize = 12.sp
                    ) {
                        append("$ticketNumberPlaceholder ")
                    }
                    CreateAnnotatedTextStyle(
                        color = MozzartAppTheme.colors.primary,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 13.sp
                    ) {
                        // The ticket count uses the same factors as the total, so 5 rounds with 10
                        // slips shows 50.
                        append(
                            if (state.isQuickPlay) {
                                (state.quickPlayNumberOfRounds * state.quickPlayNumberOfBetSlips).toString()
                            } else {
                                state.numberOfTickets.toString()
                            }
                        )
                    }
                }
            )
        }
    }
    HorizontalDivider(
        color = MozzartAppTheme.colors.notificationAndDividerBackground
    )

}

/**
 * Collapsible system picker for contra tickets outside quick play. The header shows a summary of
 * the fixes and chosen systems, and the chip grid below is rendered by SystemChipRenderer.
 */
@Composable
private fun GreekTomboTicketSystemSection(
    state: GreekTomboViewState,
    viewModel: GreekTomboViewModel
) {
    // The return comes before remember, so the expanded flag is dropped while the section is
    // hidden. It starts expanded again when the section comes back.
    if (state.isQuickPlay || !state.isContra){
        return
    }

    // The flag starts expanded and is local to this composable. It is not part of the view model
    // state.
    val expanded= remember { mutableStateOf(true) }


    Column(modifier = Modifier.fillMaxWidth()) {

        Row(modifier = Modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
            .height(35.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {

            Row(modifier = Modifier
                .weight(0.4f)
                .height(35.dp),
                verticalAlignment = Alignment.Top) {
                Text(
                    text = stringResource(StringResources.system),

                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = TextStyle(
                        fontSize = 13.sp,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        fontWeight = FontWeight(600),
                        color = MozzartAppTheme.colors.primary,
                    )
                )
                IconButton(modifier = Modifier.size(35.dp),
                    onClick = {
                        expanded.value = !expanded.value
                    }) {
                    // The same arrow drawable is used in both states: unrotated when expanded,
                    // turned 180 degrees when collapsed.
                    Icon(
                        painter = painterResource(GreekTomboDrawables.ic_arrow_up),
                        contentDescription = null,
                        modifier = Modifier.rotate(
                            if (expanded.value) {
                                0F
                            } else {
                                180F
                            }
                        ),
                        tint = MozzartAppTheme.colors.primary
                    )
                }

            }


            // selectedSystems holds 1-based indexes into systems. For each index, in sorted order,
            // the last space-separated word of the label is used, and indexes with no entry are
            // dropped. For example, 2 fixes, selection {3, 1} and labels ["S 3", "S 4", "S 5"]
            // give "2 fix + 3 + 5".
            Text(
                text = stringResource(StringResources.n_combinations,
                    "${if (state.fixes.isNotEmpty()) "${state.fixes.size} fix + " else ""}${state.selectedSystems.sorted().mapNotNull { state.systems.getOrNull(it-1)?.split(" ")?.lastOrNull() }.joinToString(" + ")}",
                    state.combinations),
                modifier = Modifier
                    .alpha(0.6f)
                    .weight(0.6f),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontWeight = FontWeight(400),
                    color = MozzartAppTheme.colors.primary,
                    textAlign = TextAlign.End
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )


        }

        // Only the chip grid collapses. The header row with the summary stays visible.
        AnimatedVisibility(visible = expanded.value) {
            FlowRow(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .wrapContentSize(),
                horizontalArrangement = Arrangement.Start,
                verticalArrangement = Arrangement.Center
            ) {

                // The renderer gets the state and the view model, and its drawSystemChips
                // extension is called inside this FlowRow scope.
                val systemChipRenderer = SystemChipRenderer(state,viewModel)


                with(systemChipRenderer) { drawSystemChips() }

            }
        }

    }
}

/**
 * Repeat-count picker. It wraps NumbersToChooseRow and turns the tapped index back into the number
 * on its label.
 */
@Composable
private fun NextRoundsItem(
    nextRounds: List<String>,
    numberOfTickets: String,
    setNumberOfTickets: (Int) -> Unit
){

    NumbersToChooseRow(
        title = stringResource(StringResources.pay_the_same_combination_of_numbers) ,
        nextRounds,
        numberOfTickets
    ) {
        // The label text is parsed, so the items in nextRounds must be integer strings.
        setNumberOfTickets(nextRounds[it].toInt())
    }
}

/**
 * Slider-like picker: a title, a row of 14 dp dots over a divider line, and a row of labels under
 * them. It reports the index of the tapped dot. The caller owns the selected value and passes it
 * back as a string.
 */
@Composable
fun NumbersToChooseRow(
    title: String,
    items: List<String>,
    selected: String?,
    onClick: (Int)-> Unit
) {
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        style = TextStyle(
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontWeight = FontWeight(600),

            color = MozzartAppTheme.colors.primary,
        )
    )

    // The divider is centered behind the dots, which draws a track that joins them.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    ) {
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
            color = MozzartAppTheme.colors.notificationAndDividerBackground
        )

        Row(
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Dots are spread with SpaceBetween across the full width. A dot is filled when its
            // label equals selected exactly, so "05" would not match "5".
            items.forEachIndexed{ index, it ->
                Button(
                    onClick = {
                        onClick(index)
                    },
                    modifier = Modifier.size(14.dp),
                    shape = CircleShape,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (it == selected) {
                            MozzartAppTheme.colors.primary
                        } else {
                            MozzartAppTheme.colors.notificationAndDividerBackground
                        }
                    ),
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp)

                ) {}
            }
        }
    }

    // Labels use the same SpaceBetween spread and padding, and a minimum width equal to the dot
    // size, so each label lines up under its dot.
    Row(modifier = Modifier
        .padding(horizontal = 16.dp, vertical = 6.dp)
        .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween) {

        items.forEach {
            Text(
                text = it,
                modifier = Modifier
                    .defaultMinSize(minWidth = 14.dp)
                    .alpha(0.5f),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontWeight = FontWeight(600),
                    color = MozzartAppTheme.colors.primary,
                )
            )

        }
    }


}

/**
 * Shows the round code, its start time and a countdown bar that fills as betting closes. It calls
 * function once when the remaining time reaches zero.
 */
@Composable
fun TicketRoundPage(lottoOffer: GreekTomboOfferData, function: () -> Unit = {}){

    // Both counters are keyed on the offer time, so a new round restarts them. The cutoff is the
    // round time minus allowBetTimeBefore seconds.
    val totalSeconds = remember(lottoOffer.time) {
        val endMillis = lottoOffer.time - lottoOffer.allowBetTimeBefore * 1000
        // The total is scaled up by 1.2, so the bar starts partly filled. For example, 100 s left
        // gives a total of 120, and the first fraction is 1 - 100/120 ≈ 0.17.
        val diff = ((endMillis - System.currentTimeMillis()) * 1.2 / 1000).toInt()
        mutableIntStateOf(diff)
    }

    // Whole seconds left until the cutoff, taken once when the offer changes.
    val secondsLeft = remember(lottoOffer.time) {
        val endMillis = lottoOffer.time - lottoOffer.allowBetTimeBefore * 1000L
        val diff = (endMillis - System.currentTimeMillis()) / 1000
        mutableIntStateOf(diff.toInt())
    }
    // Ticks once a second until the count is no longer positive. The effect is keyed on the offer
    // time, so a new round cancels the old loop and starts a new one.
    LaunchedEffect(lottoOffer.time) {
        while (secondsLeft.intValue > 0) {
            val end = lottoOffer.time - lottoOffer.allowBetTimeBefore * 1000L
            // Long division truncates toward zero. Anything from -999 ms to 999 ms left reads as
            // 0, which gives a one-second tick about two seconds to see the 0 before the value
            // turns negative.
            secondsLeft.intValue = ((end - System.currentTimeMillis()) / 1000).toInt()
            delay(1000L)
        }
    }
    // This runs once when secondsLeft becomes exactly 0 for the current offer. It never fires
    // when the first value is already negative.
    LaunchedEffect(lottoOffer.time, secondsLeft.intValue == 0) {
        // The effect also restarts when the flag turns false again, so this check keeps the
        // callback from running at that point.
        if(secondsLeft.intValue == 0){
            function()
        }
    }
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(MozzartAppTheme.colors.notificationAndDividerBackground)
    ){
        // The start time is formatted as a 24-hour HH:mm in the device's locale and placed into
        // the round_details string after the round code.
        Text(text = stringResource(StringResources.round_details,
            lottoOffer.extraRoundCode,
            SimpleDateFormat("HH:mm",Locale.getDefault()).format(Date(lottoOffer.time))),
            modifier = Modifier

                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 14.dp),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),

                fontWeight = FontWeight(600),

                color = MozzartAppTheme.colors.primary,
                    ))
        // The bar sits at the bottom of the banner with 4 dp side insets.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomCenter)
                .padding(start = 4.dp, top = 12.dp, end = 4.dp, bottom = 0.dp)
        ) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(3.dp)
                .clip(RoundedCornerShape(1.5.dp))
                .align(Alignment.Center)
                .background(
                    Brush.linearGradient(
                    colors = listOf(
                        MozzartAppTheme.colors.secondaryHighlightedText,
                        MozzartAppTheme.colors.positiveBackground,
                        Color(0xFFFF0000)
                    )))) {

                // Covers the part of the gradient that has already elapsed
                val fraction = if (totalSeconds.intValue > 0 &&
                    1 - secondsLeft.intValue.toFloat() / totalSeconds.intValue > 0f
                ) {
                    // Elapsed share of the scaled total. With a total of 120 and 60 s left, 0.5 of
                    // the bar is covered.
                    1 - secondsLeft.intValue.toFloat() / totalSeconds.intValue
                } else {
                    // Used when the total was not positive or nothing has elapsed yet, so the
                    // whole gradient is covered.
                    1f
                }
                // The overlay is drawn from the start of the bar in the banner's background color,
                // so only the gradient part that is still ahead stays visible.
                Box(modifier = Modifier
                    .fillMaxWidth(fraction)
                    .height(3.dp)
                    .clip(RoundedCornerShape(3.dp))
                    .background(MozzartAppTheme.colors.notificationAndDividerBackground)
                )
            }

        }
    }
}
