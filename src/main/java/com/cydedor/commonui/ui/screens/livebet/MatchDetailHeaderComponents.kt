package com.cydedor.commonui.ui.screens.livebet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import com.cydedor.models.livebet.LiveBetMatch

/**
 * Score row of the live match detail: back button, both teams with their score, the match time
 * (kept running while the match is live, shown as sent once it is finished) and the favourite
 * star, which hands the match id to [onFavoriteClick].
 */
@Composable
fun MatchDetailScoreInfo(
    match: LiveBetMatch,
    isFinished: Boolean,
    onFavoriteClick: (Long) -> Unit,
    onBack: () -> Unit
) {
    // A missing score falls back to ":", which splits into two empty parts, so both teams show a
    // blank score. "2:1" gives ["2", "1"]; a score with no colon gives one part, and the visitor's
    // score is then blank.
    val scores = (match.score?.score ?: ":").split(":")
    // The extended time wins over the plain match time. With neither, the label is empty, and the
    // countdown shows it as it is because "" does not parse as minutes and seconds.
    val matchTime = match.score?.matchTimeExtended ?: match.matchTime ?: ""

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MozzartAppTheme.colors.secondary)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(DrawableResources.ic_arrow_left),
            contentDescription = stringResource(StringResources.back),
            modifier = Modifier
                .clickable { onBack() }
                .padding(12.dp),
            tint = MozzartAppTheme.colors.primaryText
        )

        // weight(1f) gives the team column only the width left after the icons and the time, so
        // long names are cut with an ellipsis instead of pushing the star off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = match.competitionName ?: "",
                style = SportBetStyles.competitionSmallText,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            ScoreInfoTeam(match.home ?: "", scores.firstOrNull() ?: "")
            ScoreInfoTeam(match.visitor ?: "", scores.getOrNull(1) ?: "")
        }

        // A finished match shows the time as sent. A live one ticks locally, and the ticker is
        // keyed by the match id so it starts again for a different match.
        if (isFinished) {
            Text(
                text = matchTime,
                style = SportBetStyles.competitionSmallText,
                textAlign = TextAlign.Center
            )
        } else {
            MatchTimeCountdown(
                matchTime = matchTime,
                matchKey = match.id,
                style = SportBetStyles.competitionSmallText.copy(color = MozzartAppTheme.colors.highlighted)
            )
        }

        // Color.Unspecified keeps the drawable's own colours, so the on and off stars differ only
        // by their artwork.
        Icon(
            painter = painterResource(
                if (match.isFavourite) DrawableResources.ic_favorite_live_on else DrawableResources.ic_favorite_live
            ),
            contentDescription = null,
            modifier = Modifier
                .clickable { onFavoriteClick(match.id) }
                .padding(12.dp),
            tint = Color.Unspecified
        )
    }
}

/**
 * One team line. The name takes the remaining width and is cut to one line; the score keeps its
 * full width on the right.
 */
@Composable
private fun ScoreInfoTeam(name: String, score: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = name,
            modifier = Modifier.weight(1f),
            style = SportBetStyles.participantBoldText,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Text(
            text = score,
            modifier = Modifier.padding(horizontal = 8.dp),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            color = MozzartAppTheme.colors.highlighted
        )
    }
}

/**
 * Tabs of the live match detail. The media row shows [tabs] (only when [showMediaTabs]) with the
 * selected one underlined; the row below picks what the list shows (offer, statistics, table,
 * details) and reports it through [onContentTypeSelected]. Switching the media tab starts the
 * content row again at the offer.
 */
@Composable
fun MatchDetailHeader(
    tabs: List<MatchDetailHeader>,
    selectedHeader: MatchDetailHeader,
    onPbPClick: () -> Unit,
    onResultClick: () -> Unit,
    onStreamClick: () -> Unit,
    onContentTypeSelected: (MatchDetailContentType) -> Unit,
    showMediaTabs: Boolean
) {
    // Keyed on selectedHeader, so changing the media tab resets the content row to offer. The
    // reset is local: onContentTypeSelected is not called for it.
    var selectedContentType by remember(selectedHeader) { mutableStateOf(MatchDetailContentType.offer) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MozzartAppTheme.colors.secondary)
    ) {
        // The media row disappears when it is hidden or has no tabs; the content row below is
        // always drawn.
        if (showMediaTabs && tabs.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                tabs.forEach { tab ->
                    val selected = tab == selectedHeader
                    // This when is an expression with no else, so a new MatchDetailHeader value
                    // will not compile until it gets icons here and a click branch below.
                    val icon = when (tab) {
                        MatchDetailHeader.stream ->
                            if (selected) DrawableResources.ic_stream_common_selected else DrawableResources.ic_stream
                        MatchDetailHeader.pbp ->
                            if (selected) DrawableResources.ic_pbp_common_selected else DrawableResources.ic_pbp
                        MatchDetailHeader.result ->
                            if (selected) DrawableResources.ic_score_common_selected else DrawableResources.ic_score_common
                    }
                    // A click only reports the tab. The underline moves only once the caller
                    // passes the new selectedHeader back in.
                    Box(
                        modifier = Modifier
                            .size(48.dp)
                            .clickable {
                                when (tab) {
                                    MatchDetailHeader.stream -> onStreamClick()
                                    MatchDetailHeader.pbp -> onPbPClick()
                                    MatchDetailHeader.result -> onResultClick()
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(icon),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = Color.Unspecified
                        )
                        // The underline is drawn inside the 48 dp box at its bottom centre, under
                        // the 24 dp icon.
                        if (selected) {
                            HorizontalDivider(
                                modifier = Modifier
                                    .width(24.dp)
                                    .align(Alignment.BottomCenter)
                                    .clip(RoundedCornerShape(1.dp)),
                                thickness = 2.dp,
                                color = MozzartAppTheme.colors.highlighted
                            )
                        }
                    }
                }
            }
        }

        Row(modifier = Modifier.fillMaxWidth()) {
            // There is one equal-width cell per MatchDetailContentType entry, in declaration
            // order, so reordering the enum reorders the row.
            MatchDetailContentType.entries.forEach { type ->
                val selected = type == selectedContentType
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clickable {
                            // The local selection is set first, so the highlight moves even if the
                            // caller ignores the callback.
                            selectedContentType = type
                            onContentTypeSelected(type)
                        }
                        .padding(vertical = 6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Both helpers return a composable that is invoked at once. Their argument
                    // order differs: the icon takes selected first, the title takes the type
                    // first.
                    BottomMatchBarIcon(selected, type)()
                    Spacer(Modifier.height(2.dp))
                    BottomMatchBarTitle(type, selected)()
                }
            }
        }
        HorizontalDivider(color = MozzartAppTheme.colors.primary)
    }
}
