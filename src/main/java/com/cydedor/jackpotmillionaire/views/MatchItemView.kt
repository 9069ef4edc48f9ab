/*
 * Draws one match as a bordered card: a header with league flag, league name and kick-off text,
 * then the home and away teams with optional scores beside a row of odds buttons. MatchItem reads
 * everything from a MatchItemData and holds no state of its own; which odd is highlighted comes
 * from the caller through selectedSubGameId. A tap on an OddsButton goes back out as the subGameId
 * of that odd, so the caller must update selectedSubGameId for the highlight to move.
 */
package com.cydedor.jackpotmillionaire.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import coil.compose.AsyncImage
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.jackpotmillionaire.data.MatchItemData

/**
 * The clickable flag gates only the callback. When it is false, the odds buttons still take taps,
 * but onClick is never called with a subGameId.
 */
@Composable fun MatchItem(
    modifier: Modifier = Modifier,
    matchData: MatchItemData,
    selectedSubGameId: Long?,
    onClick: (Long) -> Unit,
    clickable: Boolean = true
) {

    val colors = MozzartAppTheme.colors
    // jackpotMillionaire holds the secondary text colour for the league name; the other texts use
    // the shared theme colours.
    val jackpotMillionaire = MozzartAppTheme.colors.jackpotMillionaire
    // The card fills the width, with the secondary colour behind it and a 1 dp border in primary;
    // its child sits in the top start corner.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.secondary)
            .border(1.dp, colors.primary),
        contentAlignment = Alignment.TopStart
    ) {
            Column(
                modifier = Modifier.padding(5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Date and League Row
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This inner row keeps the flag and league name together, 8 dp apart, while
                    // SpaceBetween in the outer row pushes the date text to the far end.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The image is forced to a fixed 16 by 9 dp box and cropped to fill it.
                        // With a null content description, screen readers skip it.
                        AsyncImage(
                            model = matchData.imageUrl,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp, 9.dp),
                            contentScale = ContentScale.Crop,
                        )
                        Text(
                            text = matchData.leagueName,
                            color = jackpotMillionaire.secondaryText,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.proximanova_regular))
                        )
                    }
                    Text(
                        text = matchData.formatedDateTime,
                        color = colors.highlighted,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.proximanova_regular))
                    )
                }

                // This gap sets the 12 dp space between the header row and the teams and odds row.
                Spacer(modifier = Modifier.height(12.dp))

                // Teams and Odds Row
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Teams
                    Column(
                        modifier = Modifier
                            .weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A score shows only when it is not null. With homeScore = 2 the line
                            // reads "2" then the team name; with null, only the name shows and
                            // there is no 8 dp padding.
                            if (matchData.homeScore != null) {
                                Text(
                                    text = matchData.homeScore.toString(),
                                    modifier = Modifier.padding(end = 8.dp),
                                    color = MozzartAppTheme.colors.primaryText,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = FontFamily(Font(R.font.proximanova_regular))
                                )
                            }
                            Text(
                                text = matchData.homeTeam,
                                color = MozzartAppTheme.colors.primaryText,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = FontFamily(Font(R.font.proximanova_regular))
                            )
                        }
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // This follows the same rule as the home line, so each score appears
                            // or hides on its own.
                            if (matchData.awayScore != null) {
                                Text(
                                    text = matchData.awayScore.toString(),
                                    modifier = Modifier.padding(end = 8.dp),
                                    color = MozzartAppTheme.colors.primaryText,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = FontFamily(Font(R.font.proximanova_regular))
                                )
                            }
                            Text(
                                text = matchData.awayTeam,
                                color = MozzartAppTheme.colors.primaryText,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = FontFamily(Font(R.font.proximanova_regular))
                            )
                        }
                    }
                    // Each button is a fixed 44 by 33 dp, so a match with three odds takes 3·44 +
                    // 2·4 = 140 dp of width.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // isSelected is true only for the odd whose subGameId equals
                        // selectedSubGameId. With selectedSubGameId = 7 and odds for 6, 7 and 8,
                        // only the middle button is highlighted; with null, none are.
                        matchData.odds.forEach { odd ->
                            OddsButton(
                                odds = odd.value,
                                isSelected = selectedSubGameId != null && selectedSubGameId == odd.subGameId,
                                onClick = {
                                    if (clickable) {
                                        // Only the subGameId is passed back, so the caller has to
                                        // look up the odd and the match from that id alone.
                                        onClick(odd.subGameId)
                                    }
                                }
                            )
                        }
                    }
                }
            }
    }
}

// Odds Button Composable
@Composable fun OddsButton(
    odds: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    val primary = MozzartAppTheme.colors.primary

    // The selected state swaps the two colours. A selected button has a primaryText background
    // with primary text; an unselected one has a primary background with primaryText text.
    Box(
        modifier = modifier
            .size(44.dp, 33.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(if (isSelected) MozzartAppTheme.colors.primaryText else primary)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // The odds string is shown exactly as given, centred in the fixed box; any formatting must
        // happen before it reaches this composable.
        Text(
            text = odds,
            color = if (isSelected) primary else MozzartAppTheme.colors.primaryText,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(R.font.proximanova_regular))
        )
    }
}
