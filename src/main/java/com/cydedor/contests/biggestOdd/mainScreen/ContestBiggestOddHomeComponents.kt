/*
 * Holds two stateless composables for the biggest-odd contest main screen: a header of a
 * full-width lead image with Play and Rules buttons laid over its bottom, and a tab bar that shows
 * the current period and has arrows to step between periods. Neither keeps state. Each click only
 * calls the lambda the caller passed in. After onPrevious or onNext, the caller must supply a new
 * currentTab for the labels to change.
 */
package com.cydedor.contests.biggestOdd.mainScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.contests.ContestsDrawableIds
import com.cydedor.contests.base.ui.BiggestOddButton
import com.cydedor.data.repository.biggestOddContest.ContestBiggestOddPeriodData

@Composable
fun ContestBiggestOddMainScreenHeader(
    onPlay: () -> Unit,
    onRules: () -> Unit
) {
    // The image gives the Box its height. Because the Row is aligned to BottomCenter, the buttons
    // are drawn over the lower part of the image rather than below it.
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // ContentScale.FillWidth scales the image's height in proportion to the screen width, so
        // the header's height changes with the device width.
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(ContestsDrawableIds.biggest_competition_lead),
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )

        // The bottom padding of 16.dp lifts the button pair off the image's bottom edge.
        // Arrangement.Center keeps the pair centred as a group.
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // widthIn gives both buttons the same 134.dp minimum width, so short labels still give
            // buttons of equal size. A longer label can make a button wider.
            BiggestOddButton(
                modifier = Modifier.widthIn(min = 134.dp),
                onClick = onPlay,
                label = stringResource(StringResources.play)
            )

            Spacer(modifier = Modifier.size(24.dp))

            // This button swaps the colour roles: its text and border use the contests background
            // colour on a separate container colour, which sets it apart from Play.
            BiggestOddButton(
                modifier = Modifier.widthIn(min = 134.dp),
                onClick = onRules,
                label = stringResource(StringResources.rules),
                textColor = MozzartAppTheme.colors.contests.background,
                containerColor = MozzartAppTheme.colors.contests.biggestOddButtonContainer,
                borderColor = MozzartAppTheme.colors.contests.background
            )
        }
    }
}

@Composable
fun ContestBiggestOddMainScreenTabsSection(
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    currentTab: ContestBiggestOddPeriodData
) {
    // The gradient runs left to right, from a fixed colour to the theme's biggest-odd background.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        Color(0xFF0A0A42),
                        MozzartAppTheme.colors.contests.biggestOddBackground
                    )
                )
            )
            .padding(vertical = 14.dp, horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The padding comes before clickable in the chain, so only the 32.dp arrow responds to
        // taps, not the 8.dp gap.
        Icon(
            painter = painterResource(ContestsDrawableIds.biggest_odd_ic_left),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .requiredWidth(32.dp)
                .clickable {
                    // Nothing here checks whether a previous period exists. The caller decides
                    // what happens at the first period.
                    onPrevious()
                },
            tint = Color.Unspecified
        )

        // A null secondaryLabel becomes an empty string, so the text then starts with a space
        // before the round word.
        Text(
            text = "${currentTab.secondaryLabel.orEmpty()} ${stringResource(StringResources.biggestOddContestRound)}",
            color = MozzartAppTheme.colors.primaryText,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(
                Font(FontResources.proximanova_regular)
            )
        )

        // The weighted Spacer takes up all leftover width, which pushes the period label and the
        // next arrow to the right edge.
        Spacer(modifier = Modifier.weight(1f))

        // A null periodLabel shows as empty text, and the arrow keeps its place.
        Text(
            text = currentTab.periodLabel.orEmpty(),
            color = MozzartAppTheme.colors.primaryText,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(
                Font(FontResources.proximanova_regular)
            )
        )

        // The left arrow icon turned around serves as the "next" arrow
        Icon(
            painter = painterResource(ContestsDrawableIds.biggest_odd_ic_left),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 8.dp)
                .requiredWidth(32.dp)
                .rotate(180f)
                .clickable {
                    // Rotating 180 degrees about the centre keeps the same bounds, so the tap area
                    // matches the left arrow's. As with previous, no end-of-list check is done
                    // here.
                    onNext()
                },
            tint = Color.Unspecified
        )
    }
}
