/*
 * Renders a quest banner from a QuestLobbyData. The banner layers a background image and a hero
 * image, then shows the prize currency and amount, the quest name and a status row. Below the
 * banner sit a horizontal strip of game thumbnails and a "show all" button. The status row calls
 * CompletedTimer once the quest's end time has passed and LiveOrYetToBeginTimer otherwise, and
 * both times are compared with System.currentTimeMillis during composition, so the status only
 * changes when the caller recomposes. Tapping a thumbnail goes through startGame, which passes the
 * game identifiers and the three quest callbacks on to CasinoGameWebViewWithHeaderActivity.launch.
 */
package com.cydedor.casino.ui.quest.composables

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cydedor.casino.ui.quest.models.QuestTimeCountDownData
import com.cydedor.commonui.Font2
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.casinoGameWebViewWithHeader.CasinoGameWebViewWithHeaderActivity
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatNoDecimals
import com.cydedor.data.repository.quest.lobby.QuestAssetType
import com.cydedor.data.repository.quest.lobby.QuestLobbyData
import com.cydedor.data.utility.toDayMonthFormat

/**
 * Stateless widget: everything shown comes from questLobby and questTimeCountDownData, and every
 * nullable lobby field falls back to an empty string, an empty list or no element, so a partly
 * filled lobby still renders. The three quest callbacks are not used here; they are only forwarded
 * to the game activity.
 */
@Composable
fun QuestThemeWidget(
    showAllGames: () -> Unit,
    navigateToQuest: () -> Unit,
    questLobby: QuestLobbyData,
    setReloadQuestLobby: () -> Unit,
    setReloadQuestProgress: () -> Unit,
    questTimeCountDownData: QuestTimeCountDownData
) {
    // Read here because the clickable lambda below is not a composable scope and cannot read
    // LocalContext itself.
    val context = LocalContext.current

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.Start
    ) {
        // Box children are drawn in declaration order. The background goes at the bottom, the hero
        // image above it, and the text column on top.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(286.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // find returns the first BACKGROUND asset. Later duplicates are ignored, and a null
            // asset list or no match draws nothing.
            questLobby.assets?.find { it.type == QuestAssetType.BACKGROUND }
                ?.let { background ->
                    AsyncImage(
                        model = background.path,
                        modifier = Modifier
                            .fillMaxWidth(),
                        contentScale = ContentScale.Crop,
                        contentDescription = "Background Image"
                    )
                }

            // FillHeight scales the hero to the full 286dp height, with its width following the
            // image's aspect ratio. The bottom-end alignment keeps it flush against the right
            // edge.
            questLobby.assets?.find { it.type == QuestAssetType.HERO }
                ?.let { heroAsset ->
                    AsyncImage(
                        model = heroAsset.path,
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .height(286.dp),
                        contentScale = ContentScale.FillHeight,
                        contentDescription = "Foreground (Hero) Image"
                    )
                }

            // The negative offset moves the text up by 28dp when drawn without changing its
            // measured size. The games row below is shifted up by the same amount, so it overlaps
            // the bottom of the banner.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(16.dp)
                    .offset(y = (-28).dp),
                horizontalAlignment = Alignment.Start,
            ) {

                Text(
                    text = questLobby.rewardCurrency?.let {
                        // The currency is passed as the format argument of prize_fund. A null
                        // currency gives an empty string instead of the label.
                        stringResource(id = StringResources.prize_fund, it)
                    } ?: "",
                    modifier = Modifier
                        .wrapContentWidth()
                        .background(Color.Transparent),
                    color = Color.White,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    textAlign = TextAlign.Center
                )
                // A null rewardValue gives an empty string, so the large amount line renders blank
                // rather than throwing. Otherwise the value is converted to Double before
                // formatting.
                val amount = if (questLobby.rewardValue != null) {
                    formatNoDecimals(questLobby.rewardValue!!.toDouble())
                } else {
                    "".toString()
                }

                // In Compose, an infinite gradient end coordinate resolves to the drawn size, so
                // the gradient spans the full text height. The 48sp amount is limited to one line,
                // and a value too wide for the column is cut with an ellipsis.
                Text(
                    modifier = Modifier
                        .background(Color.Transparent)
                        .padding(vertical = 4.dp),
                    text = amount ?: "",
                    // Vertical gradient from white to the highlight colour
                    style = TextStyle(
                        brush = Brush.linearGradient(
                            listOf(
                                Color.White,
                                MozzartAppTheme.colors.highlighted
                            ),
                            start = Offset(0f, 0f),
                            end = Offset(0f, Float.POSITIVE_INFINITY)
                        )
                    ),
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontWeight = FontWeight(700),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    fontSize = 48.sp,
                    lineHeight = 48.sp,
                )
                // A null name renders as an empty line.
                Text(
                    text = questLobby.name ?: "",
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .wrapContentWidth()
                        .background(Color.Transparent),
                    color = Color.White,
                    fontSize = 21.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    textAlign = TextAlign.Center
                )
                // The status row appears only when both timestamps are present. They are converted
                // to Long and compared against the device clock in milliseconds.
                if (questLobby.startDateTime != null && questLobby.endDateTime != null) {
                    val endTime = questLobby.endDateTime!!.toLong()
                    val startTime = questLobby.startDateTime!!.toLong()
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 4.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Strictly less than: if endTime equals the current millisecond, the
                        // live/upcoming branch is still taken. An endTime 1000 ms in the past
                        // shows CompletedTimer.
                        if (endTime < System.currentTimeMillis()) {
                            CompletedTimer(startTime, endTime)
                        } else {
                            LiveOrYetToBeginTimer(startTime, questTimeCountDownData)
                        }
                    }
                }
            }
        }

        // A null game list becomes empty, so the LazyRow composes no items.
        val games = questLobby.games ?: emptyList()
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = (-28).dp)
                .background(Color.Transparent),
            contentPadding = PaddingValues(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // LazyRow keys must be unique. Adding the index separates two equal games at different
            // positions, which would otherwise share a hashCode. Every item has the same
            // contentType, so item compositions can be reused for one another.
            itemsIndexed(
                games,
                key = { index, casinoGame -> casinoGame.hashCode() + index },
                contentType = { _, _ -> "quest_game_rounded" }
            ) { _, game ->
                AsyncImage(
                    model = game?.mobile_image,
                    modifier = Modifier
                        .width(96.dp)
                        .clickable {
                            // Missing mobileId or platform code fall back to an empty string. The
                            // id, however, goes through toString on a nullable value, so a null
                            // game or id is passed as the text "null".
                            startGame(
                                game?.mobileId ?: "",
                                game?.provider?.platformCode ?: "",
                                context,
                                game?.id.toString(),
                                navigateToQuest = navigateToQuest,
                                setReloadQuestLobby = setReloadQuestLobby,
                                setReloadQuestProgress = setReloadQuestProgress
                            )
                        },
                    contentDescription = null,
                )
            }
        }

        // The clickable comes after the inner 16dp padding, so only the area inside that padding
        // responds to taps, even though the green background covers the padding too.
        Text(
            text = stringResource(id = StringResources.show_all),
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .offset(y = (-12).dp)
                .fillMaxWidth()
                .background(MozzartAppTheme.colors.positiveBackground, RoundedCornerShape(24.dp))
                .padding(16.dp)
                .clickable { showAllGames() },
            color = Color.White,
            fontSize = 15.sp,
            lineHeight = 20.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * A plain function rather than a composable, so it can be called from a click handler. It always
 * passes isLatestWin as false and a no-op favourite toggle, and forwards the quest callbacks
 * unchanged for the activity to invoke.
 */
fun startGame(
    mobileId: String,
    platform: String,
    context: Context,
    gameId: String,
    navigateToQuest: () -> Unit,
    setReloadQuestLobby: () -> Unit,
    setReloadQuestProgress: () -> Unit,
) {
    CasinoGameWebViewWithHeaderActivity.launch(
        context,
        mobileId,
        platform,
        gameId,
        isLatestWin = false,
        toggleFavorite = {},
        navigateToQuest = navigateToQuest,
        setReloadQuestLobby = setReloadQuestLobby,
        setReloadQuestProgress = setReloadQuestProgress
    )
}

/**
 * Shows a check icon and the completed label, then the quest's date range. startDate and endDate
 * are each formatted with toDayMonthFormat and joined with " - ".
 */
@Composable
fun CompletedTimer(startDate: Long, endDate: Long) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier
                .padding(4.dp)
                .size(24.dp),
            painter = painterResource(id = DrawableResources.ic_check_registration),
            contentDescription = null,
            tint = MozzartAppTheme.colors.lightText
        )
        Text(
            text = stringResource(id = StringResources.completed),
            color = MozzartAppTheme.colors.lightText,
            fontSize = 17.sp,
            lineHeight = 24.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            textAlign = TextAlign.Center
        )
        Text(
            modifier = Modifier.padding(start = 8.dp),
            text = "${startDate.toDayMonthFormat()} - ${endDate.toDayMonthFormat()}",
            color = Color.White,
            fontSize = 17.sp,
            lineHeight = 24.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Both this badge and the Row below are emitted directly into the caller's Row, so they sit side
 * by side. As unweighted Row children, the second Row's fillMaxWidth takes only the width the
 * badge leaves. The start time is compared with the clock three times: for the background colour,
 * the label and the text colour. A start five minutes ahead gives the highlighted badge with black
 * text; a past start gives the red badge with white text.
 */
@Composable
fun LiveOrYetToBeginTimer(startDate: Long, questTimeCountDownData: QuestTimeCountDownData) {
    // Before the start time the badge reads "begins in", afterwards "live"
    Text(
        modifier = Modifier
            .wrapContentWidth()
            .background(
                color = if (startDate > System.currentTimeMillis()) {
                    MozzartAppTheme.colors.highlighted
                } else {
                    // Fixed red background used for the live state.
                    Color(0xFFE20000)
                },
                shape = RoundedCornerShape(24.dp)
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        text = stringResource(
            id = if (startDate > System.currentTimeMillis()) StringResources.begins_in else StringResources.live
        ),
        color = if (startDate > System.currentTimeMillis()) Color.Black else Color.White,
        fontSize = 15.sp,
        lineHeight = 20.sp,
        fontWeight = FontWeight(600),
        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
        textAlign = TextAlign.Center
    )
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A timer of zero or less hides all countdown units, leaving only the badge.
        if (questTimeCountDownData.timer > 0) {
            Row(
                modifier = Modifier.padding(start = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Units are shown in the order days, hours, minutes, seconds. Each value is
                // converted with toString and paired with its localized label.
                TimerUnit(questTimeCountDownData.days.toString(), stringResource(id = StringResources.day))
                TimerUnit(questTimeCountDownData.hours.toString(), stringResource(id = StringResources.hour))
                TimerUnit(questTimeCountDownData.minutes.toString(), stringResource(id = StringResources.min))
                TimerUnit(questTimeCountDownData.seconds.toString(), stringResource(id = StringResources.sec))
            }
        }
    }
}
