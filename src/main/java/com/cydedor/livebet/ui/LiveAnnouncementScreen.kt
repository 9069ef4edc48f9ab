package com.cydedor.livebet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.livebet.LiveAnnouncementViewModel
import com.cydedor.livebet.MatchAnnouncementItem
import com.cydedor.models.livebet.SportItem

/**
 * Today's live announcements: a title row with the streams filter, a row of sport headers (the
 * first one, id 0, shows every sport) and the announced matches in start order.
 */
@Composable
fun LiveAnnouncementScreen(viewModel: LiveAnnouncementViewModel) {
    // Collection stops while the screen is below the started state and resumes with the latest
    // state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MozzartAppTheme.colors.primaryBackground)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(DefaultSpacers.large),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight takes the free width, so the streams icon always sits at the right end of
            // the title row.
            Text(
                text = stringResource(StringResources.match_announcement),
                modifier = Modifier.weight(1f),
                color = MozzartAppTheme.colors.primaryText,
                fontSize = 16.sp
            )
            // The icon is tinted while only matches with a stream or play-by-play are shown.
            Icon(
                painter = painterResource(DrawableResources.ic_stream),
                contentDescription = stringResource(StringResources.streams),
                tint = if (uiState.showStreamsOnly) MozzartAppTheme.colors.highlighted else MozzartAppTheme.colors.secondaryText,
                modifier = Modifier
                    .size(24.dp)
                    .clickable { viewModel.toggleStreamsOnly() }
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = DefaultSpacers.large),
            horizontalArrangement = Arrangement.spacedBy(DefaultSpacers.small)
        ) {
            // Id 0 is kept for this entry, and its count comes from allSportsCount rather than
            // from the headers.
            AnnouncementSportHeader(
                label = stringResource(StringResources.all),
                count = uiState.allSportsCount,
                selected = uiState.selectedSport.id == 0
            ) { viewModel.selectSport(SportItem(0)) }
            // A header counts as selected when its id equals the selected sport's id.
            uiState.sportHeaders.forEach { sport ->
                AnnouncementSportHeader(
                    label = sport.name,
                    count = sport.matchCount,
                    selected = uiState.selectedSport.id == sport.id
                ) { viewModel.selectSport(sport) }
            }
        }

        HorizontalDivider(
            modifier = Modifier.padding(top = DefaultSpacers.large),
            color = MozzartAppTheme.colors.primary
        )

        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Rows have no key and are tracked by position. Every row, the last one included, is
            // followed by a divider.
            items(uiState.matchList) { match ->
                AnnouncementMatchRow(match)
                HorizontalDivider(color = MozzartAppTheme.colors.primary)
            }
        }
    }
}

@Composable
private fun AnnouncementSportHeader(label: String, count: Int, selected: Boolean, onClick: () -> Unit) {
    Text(
        text = "$label ($count)",
        modifier = Modifier
            .background(
                if (selected) MozzartAppTheme.colors.highlighted else Color.Transparent,
                RoundedCornerShape(100.dp)
            )
            .clickable(onClick = onClick)
            .padding(horizontal = DefaultSpacers.large, vertical = DefaultSpacers.small),
        color = if (selected) MozzartAppTheme.colors.highlightedText else MozzartAppTheme.colors.primaryText,
        fontSize = 13.sp
    )
}

/**
 * Start time on the left, competition above the two teams in the middle and the stream and
 * play-by-play marks on the right.
 */
@Composable
private fun AnnouncementMatchRow(match: MatchAnnouncementItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DefaultSpacers.large),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed width keeps the team names of every row lined up, whatever the length of the
        // time text.
        Text(
            text = match.formattedTime,
            modifier = Modifier.width(48.dp),
            color = MozzartAppTheme.colors.secondaryText,
            fontSize = 13.sp
        )
        // This column takes the width left over, so the marks stay against the right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = match.competitionName, color = MozzartAppTheme.colors.secondaryText, fontSize = 11.sp)
            Text(text = match.homeName, color = MozzartAppTheme.colors.primaryText, fontSize = 14.sp)
            Text(text = match.visitorName, color = MozzartAppTheme.colors.primaryText, fontSize = 14.sp)
        }
        if (match.hasLiveStream) {
            Icon(
                painter = painterResource(DrawableResources.ic_stream),
                contentDescription = null,
                tint = MozzartAppTheme.colors.secondaryText,
                modifier = Modifier.size(18.dp)
            )
        }
        // The gap is added with the play-by-play mark even when there is no stream mark before it.
        if (match.hasPbP) {
            Spacer(modifier = Modifier.width(DefaultSpacers.small))
            Icon(
                painter = painterResource(DrawableResources.ic_pbp),
                contentDescription = null,
                tint = MozzartAppTheme.colors.secondaryText,
                modifier = Modifier.size(18.dp)
            )
        }
    }
}
