/*
 * Draws the rows of a sport results list: a competition header that can be tapped to expand or
 * collapse it, and a match row made of a time and period-label line, the participants, a live tag,
 * a favourite toggle and a score grid. SportResultsMatchItem assembles the match row from the
 * other composables: the label line goes on top, participants on the left, and the tag, favourite
 * button and scores on the right. No state is held here; expansion, favourites and clicks are
 * reported through the callbacks, and the row changes only when a new UI model arrives. Period
 * labels and score cells both use right-aligned cells at least 22dp wide, so labels sit above
 * score columns when their counts match.
 */
package com.cydedor.sportresults.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.getTextWithDifferentlyStyledSubstrings
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import com.cydedor.data.usecase.sport.common.MatchData
import com.cydedor.data.usecase.sport.common.MatchStatus
import com.cydedor.data.usecase.sport.common.ParticipantData
import com.cydedor.data.usecase.sport.common.ParticipantResultData
import com.cydedor.sportresults.models.SportResultsCompetitionUiModel
import com.cydedor.sportresults.models.SportResultsMatchUiModel
import com.cydedor.sportresults.models.getIconRes

/**
 * Tapping anywhere on the header passes the competition id to toggleExpand, so the caller owns
 * which competitions are open. A null searchQuery is turned into an empty string by orEmpty before
 * highlighting.
 */
@Composable
fun SportResultsCompetitionHeaderItem(
    searchQuery: String? = "",
    sportResultsCompetitionUiModel: SportResultsCompetitionUiModel,
    toggleExpand: (Long) -> Unit
) {

    val competition = sportResultsCompetitionUiModel.competition

    Row(
        modifier = Modifier
            .clickable { toggleExpand(competition.id) }
            .fillMaxWidth()
            .background(MozzartAppTheme.colors.primary)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The padding comes before size, so the icon takes 32dp of width: a 16dp image plus a 16dp
        // gap. The fixed size keeps the row height steady while the image loads.
        AsyncImage(
            model = competition.iconUrl,
            contentDescription = null,
            modifier = Modifier
                .padding(end = 16.dp)
                .size(16.dp)
        )
        // The name is split around searchQuery, and the two span styles differ only in colour.
        Text(
            text = getTextWithDifferentlyStyledSubstrings(
                searchQuery.orEmpty(),
                competition.name,
                SportBetStyles.secondaryTicketText.toSpanStyle()
                    .copy(color = MozzartAppTheme.colors.primaryText),
                SportBetStyles.secondaryTicketText.toSpanStyle()
                    .copy(color = MozzartAppTheme.colors.sports.tertiaryText),
            ),
            color = MozzartAppTheme.colors.primaryText,
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The weighted spacer takes whatever width the two texts leave, which pushes the match
        // count to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // matchesCount is already a string and is shown exactly as received.
        Text(
            text = competition.matchesCount,
            color = MozzartAppTheme.colors.primaryText,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}


/**
 * Any tap on the row calls onItemClick with no arguments, so the caller must already know which
 * match the row shows. IntrinsicSize.Min sizes the column to the minimum intrinsic height of its
 * content.
 */
@Composable
fun SportResultsMatchItem(
    sportResultsMatchUiModel: SportResultsMatchUiModel,
    searchQuery: String = "",
    toggleFavourite: (match: MatchData) -> Unit,
    onItemClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .clickable { onItemClick() }
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(MozzartAppTheme.colors.secondary)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        SportResultsMatchTimeAndScoreLabelsComponent(sportResultsMatchUiModel)
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The names and the right-hand block share the row width 1:2. For example, 328dp of
            // content width gives the names about 109dp and the right side about 219dp.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When the home participant is null, no name line is drawn.
                sportResultsMatchUiModel.match.home?.let {
                    SportResultsMatchItemParticipantComponent(it, searchQuery)
                }
                // The 4dp gap is added only when a visitor exists. It matches the 4dp spacer
                // between the home and visitor score texts, so each name lines up with its scores.
                // The property is read again through let, which captures the non-null value as
                // visitor.
                if (sportResultsMatchUiModel.match.visitor != null) {
                    Spacer(modifier = Modifier.height(4.dp))
                    sportResultsMatchUiModel.match.visitor?.let { visitor ->
                        SportResultsMatchItemParticipantComponent(
                            visitor,
                            searchQuery
                        )
                    }
                }
            }
            Row(
                modifier = Modifier
                    .weight(2f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The uppercase live tag appears only for matches whose status is LIVE.
                if (sportResultsMatchUiModel.match.matchStatus == MatchStatus.LIVE) {
                    Text(
                        text = stringResource(StringResources.live_status_literal).uppercase(),
                        modifier = Modifier.padding(end = 4.dp),
                        color = MozzartAppTheme.colors.lightText,
                        fontSize = 10.sp,
                        fontFamily = FontFamily(Font(Font2.proxima_nova_bold)),
                        fontStyle = FontStyle.Italic,
                        fontWeight = FontWeight.Bold
                    )
                }
                // The LIVE text has no weight and is measured first. The button (weight 1, fill)
                // and the scores (weight 6, no fill) then split the remaining width 1:6. For
                // example, with 140dp left the button gets 20dp and the scores get at most 120dp,
                // shrinking to their content.
                IconButton(
                    onClick = { toggleFavourite(sportResultsMatchUiModel.match) },
                    modifier = Modifier
                        .weight(weight = 1F, fill = true)
                        .padding(horizontal = 4.dp)
                ) {
                    // The filled or outlined icon follows match.isFavourite. The click passes the
                    // whole match to toggleFavourite, and the icon changes only once a model with
                    // the new flag is supplied. Color.Unspecified keeps the drawable's own
                    // colours.
                    Icon(
                        painter = painterResource(
                            if (sportResultsMatchUiModel.match.isFavourite) DrawableResources.ic_favorite_live_on
                            else DrawableResources.ic_favorite_live
                        ),
                        modifier = Modifier,
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
                // A missing participant passes null results, and the score component handles that
                // case.
                SportResultsMatchItemScoreComponent(
                    modifier = Modifier
                        .weight(6f, fill = false),
                    status = sportResultsMatchUiModel.match.matchStatus,
                    homeResults = sportResultsMatchUiModel.match.home?.participantResults,
                    visitorResults = sportResultsMatchUiModel.match.visitor?.participantResults
                )
            }
        }
    }
}

/**
 * Draws one participant line: the highlighted name, an optional server icon, then the counts of
 * additional stats that have an icon.
 */
@Composable
fun SportResultsMatchItemParticipantComponent(
    participant: ParticipantData, searchQuery: String
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null name becomes an empty string, so the highlighter always receives text.
        Text(
            text = getTextWithDifferentlyStyledSubstrings(
                searchQuery,
                participant.name ?: "",
                SportBetStyles.participantText.toSpanStyle(),
                SportBetStyles.participantText.toSpanStyle()
                    .copy(color = MozzartAppTheme.colors.sports.tertiaryText),
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The server icon appears only when serverType is present. Its weight does not fill, so it
        // is measured after the name and takes only the width left over.
        participant.participantResults?.serverType?.let { iconType ->
        Icon(
                painter = painterResource(iconType.getIconRes()),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(1f, fill = false),
                tint = Color.Unspecified
            )
        }

        // A single 4dp gap goes before the stats whenever the list is non-empty, even if every
        // value later turns out to be zero and nothing follows it.
        participant.participantResults?.additionalStatsScores?.takeIf { it.isNotEmpty() }?.let { Spacer(Modifier.width(4.dp)) }
        // A null value counts as 0, so only positive values are drawn. For example, a value of 2
        // with a known type shows "2" followed by an 8dp icon.
        participant.participantResults?.additionalStatsScores?.forEach { scoreData ->
            if (scoreData.value?:0 > 0) {
                val iconRes = scoreData.scoreType.getIconRes()
                // Stat types with no icon resource are skipped entirely, count included.
                if (iconRes != null) {
                    Text(
                        text = scoreData.value?.toString()?:"",
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = SportBetStyles.participantText.copy(fontSize = 10.sp)
                    )
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = 2.dp)
                            .weight(1f, fill = false)
                            .size(8.dp),
                        tint = Color.Unspecified
                    )
                }
            }
        }

    }

}


/**
 * Takes RowScope as receiver so the caller can pass a weight modifier. The number of columns comes
 * only from the home results: current scores first, then period scores. Visitor values are read at
 * the same index with getOrNull, and a missing value shows "-". For example, home with 1 current
 * and 2 period scores gives three columns. If homeResults is null, both counts are 0 and nothing
 * is drawn, even when the visitor has scores.
 */
@Composable
fun RowScope.SportResultsMatchItemScoreComponent(
    modifier: Modifier = Modifier,
    status: MatchStatus?,
    homeResults: ParticipantResultData?,
    visitorResults: ParticipantResultData?
) {
    val period = homeResults?.periodScores?.size ?: 0
    val current = homeResults?.currentScores?.size ?: 0
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Current-score cells turn to the highlighted colour once the status is FINISHED.
        // Otherwise they use the primary text colour at 14sp.
        repeat(current) { idx ->
            Column(
                modifier = Modifier.widthIn(min = 22.dp),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = homeResults?.currentScores?.getOrNull(idx)?.value?.toString() ?: "-",
                    style = LocalTextStyle.current.copy(
                        color = if (status == MatchStatus.FINISHED) MozzartAppTheme.colors.highlighted else MozzartAppTheme.colors.primaryText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        textAlign = TextAlign.Center
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The second line is drawn only when visitorResults exists, which keeps
                // single-participant rows to one line of scores.
                if (visitorResults != null) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = visitorResults.currentScores?.getOrNull(idx)?.value?.toString() ?: "-",
                        style = LocalTextStyle.current.copy(
                            color = if (status == MatchStatus.FINISHED) MozzartAppTheme.colors.highlighted else MozzartAppTheme.colors.primaryText,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                            textAlign = TextAlign.Center
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
        // Period cells are always dimmed to 60% alpha at 13sp, whatever the match status.
        repeat(period) { idx ->
            Column(
                modifier = Modifier.widthIn(min = 22.dp),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = homeResults?.periodScores?.getOrNull(idx)?.value?.toString() ?: "-",
                    style = LocalTextStyle.current.copy(
                        color = MozzartAppTheme.colors.primaryText.copy(alpha = .6f),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        textAlign = TextAlign.Center
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                if (visitorResults != null) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = visitorResults.periodScores?.getOrNull(idx)?.value?.toString() ?: "-",
                        style = LocalTextStyle.current.copy(
                            color = MozzartAppTheme.colors.primaryText.copy(alpha = .6f),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                            textAlign = TextAlign.Center
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * Draws the line above the participants: the match time on the left and the period column labels
 * on the right.
 */
@Composable
fun SportResultsMatchTimeAndScoreLabelsComponent(sportResultsMatchUiModel: SportResultsMatchUiModel) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            // A live match without a formatted time shows the "ongoing" label instead
            text = sportResultsMatchUiModel.timeFormatted.takeIf { it.isNotEmpty() || sportResultsMatchUiModel.match.matchStatus != MatchStatus.LIVE } ?: stringResource(
                StringResources.ongoing),
            modifier = Modifier.weight(1f),
            color = when (sportResultsMatchUiModel.match.matchStatus) {
                // The time text takes its colour from the status: the light colour for LIVE,
                // highlighted for FINISHED, and dimmed primary text otherwise. An empty time on a
                // match that is not live passes the takeIf check, so an empty label is shown.
                MatchStatus.LIVE -> MozzartAppTheme.colors.lightText
                MatchStatus.FINISHED -> MozzartAppTheme.colors.highlighted
                else -> MozzartAppTheme.colors.primaryText.copy(alpha = 0.6f)
            },
            fontSize = 11.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Weight 2 matches the right-hand block of the match row, so the labels span the same
        // width as the scores below them.
        Row(
            modifier = Modifier.weight(2f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each label is a pair: a string resource in second takes precedence over the raw text
            // in first. Labels are drawn in list order, and each cell is at least 22dp wide,
            // matching the score cells.
            sportResultsMatchUiModel.periodLabels.forEach { label ->
                Text(
                    text = label.second?.let { stringResource(it) } ?: label.first,
                    modifier = Modifier.widthIn(min = 22.dp),
                    color = MozzartAppTheme.colors.primaryText.copy(alpha = 0.6f),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
