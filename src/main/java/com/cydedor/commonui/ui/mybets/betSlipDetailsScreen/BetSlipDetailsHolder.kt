/*
 * Renders the details screen for one bet slip. A column shows the header, a body picked by content
 * variant, the payment footer, the action row and the fast-ticket code. Two bottom-aligned sliding
 * modals and optional caller content are layered over the column inside a Box. The only local
 * state is three remembered flags: sharing modal visible, QR modal visible, and copy pending.
 * Every other action goes out through caller lambdas. Fast code works in order: the action
 * requests a share code and marks a copy as pending, then an effect keyed on the share code copies
 * it once the new value reaches additionalInfoViewState.
 */
package com.cydedor.commonui.ui.mybets.betSlipDetailsScreen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.cydedor.commonui.ui.cashout.CashoutSectionV2
import com.cydedor.commonui.ui.mybets.betSlipDetailsScreen.content.betting.BetSlipRows
import com.cydedor.commonui.ui.mybets.betSlipDetailsScreen.content.lotto.MyBetsLottoContent
import com.cydedor.commonui.ui.mybets.betSlipDetailsScreen.content.lucky.MyBetsLuckyContent
import com.cydedor.commonui.ui.mybets.betSlipDetailsScreen.viewModel.BetSlipAdditionalInfoViewState
import com.cydedor.commonui.ui.mybets.theme.QRCodeModal
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetails
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsContentData
import com.cydedor.data.usecase.mybets.cashout.CashoutTicketAction

/**
 * showCashout defaults to false, so the cashout section stays hidden unless the caller turns it
 * on, even when cashout data exists. extraContent gets the Box as receiver, so it can use align.
 */
@Composable
fun BetSlipDetailsHolder(
    modifier: Modifier = Modifier,
    myBetsDetails: BetSlipDetails,
    showCashout: Boolean = false,
    additionalInfoViewState: BetSlipAdditionalInfoViewState,
    openMozzappModal: (String) -> Unit,
    navigateWithPop: (String) -> Unit,
    navigate: (String) -> Unit,
    displayTopNavigation: (Boolean) -> Unit,
    onRepeatBet: (Boolean) -> Unit,
    playPredefinedTicket: (Boolean) -> Unit,
    getShareCode: () -> Unit,
    extraContent: @Composable (BoxScope.() -> Unit)? = null,
    onExit: () -> Unit,
    onCancelTicket: (String) -> Unit,
    triggerCashoutAction: (action: CashoutTicketAction, payout: Double, cashoutId: Long) -> Unit
) {
    val theme = MozzartAppTheme

    // Set by the share action; cleared by a tap anywhere on the column or by the modal's own hide
    // callback.
    var showSocialMediaModal by remember { mutableStateOf(false) }
    // Flipped by the full-ticket action and by the QR modal's close button.
    var qrCodeExpanded by remember { mutableStateOf(false) }
    // Ensures the clipboard is written only after a user asks for a fast code, not whenever the
    // share code first loads or changes for another reason.
    var triggerCopy by remember { mutableStateOf(false) }
    val clipboardManager = LocalClipboardManager.current

    // Copies the share code to the clipboard once it arrives after a fast-code request
    LaunchedEffect(key1 = additionalInfoViewState.shareCode) {
        // A null or empty code leaves the flag set, so a later non-empty value for the key still
        // triggers the copy.
        if (triggerCopy && !additionalInfoViewState.shareCode.isNullOrEmpty()) {
            clipboardManager.setText(AnnotatedString(additionalInfoViewState.shareCode ?: ""))
            // Cleared after copying, so later share-code changes don't overwrite the clipboard
            // unasked.
            triggerCopy = false
        }
    }
    // In a Box, later children draw above earlier ones, so the modals and extraContent overlay the
    // column.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The ripple-free click handler on the whole column lets a tap outside the sharing modal
        // close it without visual feedback.
        Column(
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        showSocialMediaModal = false
                    })
                .fillMaxSize()
                .background(theme.colors.secondary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MyBetsDetailsHeaderV2(betSlipDetailsHeaderData = myBetsDetails.header, onClose = onExit)

            // Only the betting variant gets a cashout slot; lotto and lucky bodies render their
            // content alone.
            when (val content = myBetsDetails.content) {
                is BetSlipDetailsContentData.BettingDetailsContent -> {
                    val cashOutData = myBetsDetails.data.cashoutData ?: null

                    // The slot is null when there is no cashout data, so BetSlipRows gets nothing.
                    // With data present but showCashout false, the slot is non-null yet draws
                    // nothing.
                    val cashOutContent : (@Composable () -> Unit)? =  cashOutData?.let {
                        return@let {
                            if (showCashout) {
                                // triggerAction forwards the chosen action with the cashoutPayout
                                // and id read from this cashout data, so the caller acts on the
                                // payout that was shown.
                                CashoutSectionV2(
                                    modifier = Modifier.padding(12.dp),
                                    state = it.state,
                                    currency = it.currency,
                                    payout = it.cashoutPayout,
                                    payoutChanged = it.hasPayoutChange,
                                    triggerAction = { action ->
                                        triggerCashoutAction(action, it.cashoutPayout, it.id)
                                    }
                                )
                            }
                        }

                    }

                    BetSlipRows(content, cashOutContent)
                }

                is BetSlipDetailsContentData.LottoDetailsContent -> {
                    MyBetsLottoContent(
                        content = content
                    )
                }

                is BetSlipDetailsContentData.LuckyDetailsContent -> {
                    MyBetsLuckyContent(
                        contentHolder = content
                    )
                }
            }

            // Payment info and the action row both read from myBetsDetails.footer.
            BetSlipPaymentInfoV2(myBetsDetails.footer)

            // A 1dp gap painted in the same secondary color as the column background.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(theme.colors.secondary)
            )

            // Edit calls onRepeatBet(false), shows top navigation and navigates with the route
            // template as written. Repeat calls onRepeatBet(true); repeat-betting calls
            // playPredefinedTicket(false). Both substitute "true" for {SIMULATE} before
            // navigateWithPop. Print calls playPredefinedTicket(false) and uses navigate rather
            // than navigateWithPop. Fast code requests the code and sets triggerCopy in the same
            // click, so the flag is already set when the effect sees the new code.
            BetSlipAdditionalActionsV2(
                data = myBetsDetails.footer.additionalActions,
                shareCode = additionalInfoViewState.shareCode,
                tid = myBetsDetails.data.tid.toString(),
                onShareViaSocialNetwork = {
                    showSocialMediaModal = true
                },
                onDownloadTicket = { tid ->
                    openMozzappModal(tid)
                },
                onEdit = {
                    onRepeatBet(false)
                    displayTopNavigation(true)
                    navigateWithPop("BETTING_OFFER_ROUTE?CHECK_CHANGES={CHECK_CHANGES}&RESET_OFFER={RESET_OFFER}&SPECIAL_FILTER={SPECIAL_FILTER}&SIMULATE={SIMULATE}")
                },
                onRepeat = {
                    onRepeatBet(true)
                    navigateWithPop("BETTING_OFFER_ROUTE?CHECK_CHANGES={CHECK_CHANGES}&RESET_OFFER={RESET_OFFER}&SPECIAL_FILTER={SPECIAL_FILTER}&SIMULATE={SIMULATE}".replace(
                        "{SIMULATE}",
                        "true"
                    ))
                },
                onRepeatBetting = {
                    playPredefinedTicket(false)
                    navigateWithPop("BETTING_OFFER_ROUTE?CHECK_CHANGES={CHECK_CHANGES}&RESET_OFFER={RESET_OFFER}&SPECIAL_FILTER={SPECIAL_FILTER}&SIMULATE={SIMULATE}".replace(
                        "{SIMULATE}",
                        "true"
                    ))
                },
                onPrint = {
                    playPredefinedTicket(false)
                    navigate("FULL_SCREEN_TICKET")
                },
                onFullTicket = {
                    qrCodeExpanded = !qrCodeExpanded
                },
                onFastCode = {
                    getShareCode()
                    triggerCopy = true
                },
                onCancelTicket = onCancelTicket
            )
            // Placed last in the column, below the action row.
            BetSlipFastTicketCodeComponent(
                data = myBetsDetails.footer.fastTicketData
            )
        }
        // Offsets scale with the modal's own height: a 200px modal enters from 1000px below its
        // slot and exits toward 600px below.
        AnimatedVisibility(
            visible = showSocialMediaModal,
            modifier = Modifier
                .align(alignment = Alignment.BottomCenter),
            enter = slideInVertically(initialOffsetY = { it * 5 }),
            exit = slideOutVertically(targetOffsetY = { it * 3 })
        ) {
            // Shows sharingLink from the view state; hideModal clears the same flag the column tap
            // clears.
            MyBetsSharingModal(
                hideModal = {
                    showSocialMediaModal = false
                },
                text = additionalInfoViewState.sharingLink
            )
        }
        // Uses the same bottom alignment and slide animation as the sharing modal.
        AnimatedVisibility(
            visible = qrCodeExpanded,
            modifier = Modifier
                .align(alignment = Alignment.BottomCenter),
            enter = slideInVertically(initialOffsetY = { it * 5 }),
            exit = slideOutVertically(targetOffsetY = { it * 3 })
        ) {
            // The modal is only visible while qrCodeExpanded is true, so toggling on close always
            // sets it to false.
            QRCodeModal(
                qrCode = additionalInfoViewState.qrCodeUrl,
                cancelable = true,
                onClose = {
                    qrCodeExpanded = !qrCodeExpanded
                }
            )
        }
        // Invoked last, so caller content draws above both modals.
        extraContent?.invoke(this)
    }
}
