/*
 * Shows a bet race popup whose visibility and content come from a Hilt view model. The public
 * composable collects two state flows, reads config, rank data and user status from them, and
 * passes plain values through a themed animated dialog into a card. The card lays a remote header
 * image over a local background image, followed by a body whose middle section, title and footer
 * all depend on the user's status. The footer's main button and the rules link both clear the view
 * model's popup flag, while decline only calls declineParticipation.
 */
package com.cydedor.contests.betRace.homepopup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.contests.ContestsDrawableIds
import com.cydedor.contests.betRace.screens.BetRaceInfoContent
import com.cydedor.contests.betRace.views.BetRaceRankPopupInfoView
import com.cydedor.contests.betRace.views.BetRaceTicketGrid
import com.cydedor.data.repository.betrace.BetRaceUserStatus
import com.cydedor.data.repository.betrace.ranking.BetRaceRankData

@Composable
fun BetRaceHomePopup(
    model: BetRaceHomeScreenViewModel = hiltViewModel(),
    navigateToRules: (url: String) -> Unit
) {
    // Each emission of either flow recomposes this function; collection runs only while the
    // lifecycle is at least STARTED.
    val uiState by model.betRaceViewState.collectAsStateWithLifecycle()
    val entryData by model.betraceEntryData.collectAsStateWithLifecycle()
    val config = entryData.configData
    val dialogHeaderImgUrl = config.dialogHeaderImgUrl
    val rulesUrl = config.rulesUrl
    val competitionDaysCount = config.competitionDaysCount
    // The dialog is shown only while showPopup is true, so clearing that flag in the view model is
    // what hides it.
    val isVisible = uiState.showPopup
    // When statisticData is null, playerRankData is null, and for the rank statuses the body then
    // shows only an empty padded column.
    val playerRankData = entryData.statisticData?.playerRank
    val userStatus = entryData.userStatus

    BetRaceHomePopupContainer(
        isVisible = isVisible,
        competitionDaysCount = competitionDaysCount,
        dialogHeaderImgUrl = dialogHeaderImgUrl,
        rulesUrl = rulesUrl,
        userStatus = userStatus,
        playerRankData = playerRankData,
        onClick = { actionType: BetRaceUserStatus? ->
            model.handleUserClick()
            model.clearBetRaceShowPopup()
        },
        navigateToRules = { url:String ->
            model.clearBetRaceShowPopup()
            navigateToRules(url)
        },
        onDeclineParticipation = model::declineParticipation
    )
}

@Composable
private fun BetRaceHomePopupContainer(
    isVisible: Boolean,
    competitionDaysCount: Int,
    dialogHeaderImgUrl: String?,
    rulesUrl: String?,
    userStatus: BetRaceUserStatus,
    playerRankData: BetRaceRankData?,
    onDeclineParticipation: () -> Unit,
    onClick: (BetRaceUserStatus?) -> Unit,
    navigateToRules: (String) -> Unit
){
    MozzartAppTheme {
        // AnimatedDialog receives only the visibility flag; the card inside it always gets the
        // current values.
        AnimatedDialog(visible = isVisible) {
            BetRacePopupCard(
                ticketCount = competitionDaysCount,
                imageUrl = dialogHeaderImgUrl,
                rulesUrl = rulesUrl,
                status = userStatus,
                data = playerRankData,
                onClick = onClick,
                navigateToRules = navigateToRules,
                onDeclineParticipation = onDeclineParticipation,
            )
        }
    }
}

@Composable
private fun BetRacePopupCard(
    ticketCount: Int,
    imageUrl: String?,
    rulesUrl: String?,
    status: BetRaceUserStatus?,
    data: BetRaceRankData?,
    onClick: (BetRaceUserStatus?) -> Unit,
    navigateToRules: (String) -> Unit,
    onDeclineParticipation: () -> Unit
) {
    // The outer box fills the dialog's height and centers the card vertically within it.
    Box(
        modifier = Modifier
            .fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // The background is only drawn once the header image has finished loading (or failed)
            var finishedLoadingAsync by remember { mutableStateOf(false) }
            // The background is drawn before the column, so it sits behind the header and body;
            // matchParentSize sizes it to the box without making the box larger.
            if (finishedLoadingAsync) {
                Image(
                    painter = painterResource(ContestsDrawableIds.betrace_popup_bg),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop
                )
            }
            Column() {
                // The header image sets the card's top content height, and its load outcome
                // controls when the background appears.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    onState = {
                        if (it is AsyncImagePainter.State.Success ||
                            it is AsyncImagePainter.State.Error
                        ) {
                            // Loading and Empty states are ignored, and the flag is never reset,
                            // so after the first success or error the background stays even if
                            // imageUrl changes.
                            finishedLoadingAsync = true
                        }
                    }
                )
                BetRacePopupBody(
                    ticketCount = ticketCount,
                    rulesUrl = rulesUrl,
                    status = status,
                    data = data,
                    onClick = onClick,
                    navigateToRules = navigateToRules,
                    onDeclineParticipation = onDeclineParticipation
                )
            }
        }
    }
}
@Composable
private fun BetRacePopupBody(
    ticketCount: Int,
    rulesUrl: String?,
    status: BetRaceUserStatus?,
    data: BetRaceRankData?,
    onClick: (BetRaceUserStatus?) -> Unit,
    onDeclineParticipation: () -> Unit,
    navigateToRules: (String) -> Unit
) {
    // Padding is applied before background, so the TooltipShape background is inset 8dp from the
    // card's sides and bottom.
    Column(
        modifier = Modifier
            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
            .background(
                MozzartAppTheme.colors.betRaceColors.bgColor, TooltipShape()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BetRaceTitle(status)

        HorizontalDivider(thickness = 1.dp, color = MozzartAppTheme.colors.tertiary)

        // A null status falls through to the else branch, so DROPPED_ACK, ACCEPTED, TOTAL_WINNER
        // and null all show rank data.
        when (status) {
            BetRaceUserStatus.INTRO, BetRaceUserStatus.UNDEFINED, BetRaceUserStatus.UNKNOWN -> {
                BetRaceIntroContent(rulesUrl, navigateToRules)
            }

            BetRaceUserStatus.DROPPED -> {
                BetRaceDroppedContent()
            }

            else -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Without rank data this branch renders only the padded empty column.
                    if (data != null) {
                        BetRaceRankPopupInfoView(data)
                        Spacer(modifier = Modifier.height(12.dp))
                        // The grid gets the competition days count as ticketCount, alongside the
                        // player's ticket items.
                        BetRaceTicketGrid(data.ticketItems, ticketCount)
                    }
                }
            }
        }

        BetRaceFooter(status, onClick, onDeclineParticipation)
    }
}

@Composable
private fun BetRaceTitle(status: BetRaceUserStatus?) {
    // These four statuses get a centered title; every other status, including null, is
    // start-aligned.
    val textAlign = if (status in listOf(
            BetRaceUserStatus.ACCEPTED,
            BetRaceUserStatus.TOTAL_WINNER,
            BetRaceUserStatus.DROPPED,
            BetRaceUserStatus.DROPPED_ACK
        )
    )
        TextAlign.Center else TextAlign.Start

    // A one-element list, so only TOTAL_WINNER shows the extra congratulations line.
    val showCongratulations = status in listOf(BetRaceUserStatus.TOTAL_WINNER)

    val text = when (status) {
        // Both dropped statuses share one title, and every title is uppercased, including the
        // generic fallback for intro statuses and null.
        BetRaceUserStatus.DROPPED, BetRaceUserStatus.DROPPED_ACK -> stringResource(StringResources.betrace_dropped).uppercase()
        BetRaceUserStatus.ACCEPTED -> stringResource(StringResources.betrace_participation_congratulations).uppercase()
        BetRaceUserStatus.TOTAL_WINNER -> stringResource(StringResources.betrace_won).uppercase()
        else -> stringResource(StringResources.bet_race).uppercase()
    }

    // For TOTAL_WINNER, the congratulations line takes the 32dp top padding and the title below it
    // gets 0dp; for other statuses, the title itself gets 32dp.
    if (showCongratulations)
        Text(
            text = stringResource(StringResources.congratulations),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp, bottom = 4.dp),
            color = MozzartAppTheme.colors.primaryText,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            textAlign = TextAlign.Center,
        )


    // The start padding of 0dp for centered statuses and 16dp otherwise follows the same
    // four-status list used for textAlign.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = if (status in listOf(
                        BetRaceUserStatus.ACCEPTED,
                        BetRaceUserStatus.TOTAL_WINNER,
                        BetRaceUserStatus.DROPPED,
                        BetRaceUserStatus.DROPPED_ACK
                    )
                ) 0.dp else 16.dp,
                top = if (showCongratulations) 0.dp else 32.dp,
                bottom = 18.dp
            ),
        color = MozzartAppTheme.colors.primaryText,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
        textAlign = textAlign,
    )
}

@Composable
private fun BetRaceIntroContent(
    rulesUrl: String?,
    navigateToRules: (String) -> Unit
) {

    Text(
        text = stringResource(StringResources.betrace_welcome),
        modifier = Modifier.padding(16.dp),
        color = MozzartAppTheme.colors.primaryText,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
    )

    // If rulesUrl is null, the rules action inside the info content does nothing.
    BetRaceInfoContent(
        navigateToRules = {
            rulesUrl?.let { url -> navigateToRules(url) }
        })
}


@Composable
private fun BetRaceDroppedContent() {
    Text(
        text = stringResource(StringResources.betrace_drop_explanation),
        modifier = Modifier.padding(16.dp),
        color = MozzartAppTheme.colors.primaryText,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
    )
}

@Composable
private fun BetRaceFooter(
    status: BetRaceUserStatus?,
    onClick: (BetRaceUserStatus?) -> Unit,
    onDeclineParticipation: () -> Unit
) {
    // Decline is shown for the same three statuses that show the intro content; a null status is
    // not in the list, so it gets only the OK button.
    val showDecline = status in listOf(
        BetRaceUserStatus.INTRO,
        BetRaceUserStatus.UNKNOWN,
        BetRaceUserStatus.UNDEFINED
    )

    // The main button says "participate" when decline is offered and "ok" otherwise; for example,
    // INTRO shows DECLINE and PARTICIPATE, while DROPPED shows only OK.
    val btnTxt = stringResource(
        if (showDecline) {
            StringResources.participate
        } else {
            StringResources.ok_button
        }
    ).uppercase()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // For ACCEPTED, the weighted text takes the remaining width, which pushes the OK button to
        // the end of the row.
        if (status == BetRaceUserStatus.ACCEPTED) {
            Text(
                text = stringResource(StringResources.betrace_participate_today).uppercase(),
                modifier = Modifier.weight(1f).padding(end = 16.dp),
                color = MozzartAppTheme.colors.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            )
        }



        if (showDecline) {
            val content = StringResources.decline
            BaseButton(
                modifier = Modifier
                    .height(40.dp)
                    .width(132.dp),
                containerColor = MozzartAppTheme.colors.betRaceColors.betraceHighlightColor,
                text = stringResource(content).uppercase(),
                shape = RoundedCornerShape(4.dp),
                onClick = {
                    onDeclineParticipation()
                }
            )

            // The weighted spacer pushes the main button to the end, with decline at the start.
            Spacer(modifier = Modifier.weight(1f))
        }

        BaseButton(
            modifier = Modifier
                .height(40.dp)
                .width(132.dp),
            containerColor = MozzartAppTheme.colors.betRaceColors.betraceHighlightColor,
            text = btnTxt,
            shape = RoundedCornerShape(4.dp),
            onClick = {
                onClick(status)
            }
        )
    }
}
