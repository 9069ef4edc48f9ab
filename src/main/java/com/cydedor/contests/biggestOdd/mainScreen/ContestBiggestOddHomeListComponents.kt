/*
 * Composable building blocks for a ranked list of contest tickets: a ranked ticket row, a shimmer
 * placeholder row, a loading row, column labels, and a status block for the current user.
 * ContestBiggestOddUserStatusItem picks what to show from the user's list state, either a framed
 * text box from SingleSimpleStatusItem or a highlighted BiggestOddListItem. Ticket rows and
 * placeholder rows take their background from getGradientColor by zero-based position, so the top
 * entries get distinct colors and later ones share a default. Corner shapes come from the
 * BiggestOddItemType passed in, and the single-entry rows use its SINGLE shape.
 */
package com.cydedor.contests.biggestOdd.mainScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.widgets.ShimmerPlaceholderBox
import com.cydedor.commonui.ui.scaffold.ProgressLoader
import com.cydedor.commonui.ui.theme.ContestsColors
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.contests.biggestOdd.mainScreen.vm.BiggestOddListState
import com.cydedor.contests.biggestOdd.mainScreen.vm.ContestUserInfo
import com.cydedor.data.repository.biggestOddContest.BiggestOddTicketData

/**
 * Draws one ticket row with its rank badge, winner name, ticket id and prize. When showDivider is
 * true, the row also gets a shadowed backdrop and a border so it stands out from the list. A click
 * reports the ticket's tid as a String.
 */
@Composable
fun BiggestOddListItem(
    item: BiggestOddTicketData,
    itemType: BiggestOddItemType,
    onClick: (tID: String) -> Unit,
    showDivider: Boolean = false
) {
    Box(
        contentAlignment = Alignment.Center
    ) {
        // The backdrop uses 7dp of side padding against the row's 8dp and a 66dp minimum height
        // against the row's 64dp. Because the Box centers its children, the backdrop extends 1dp
        // past the row on every side, so its shadow shows around the row's edges.
        if (showDivider) {
            // Shadowed backdrop drawn behind the highlighted item
            Box(
                modifier = Modifier
                    .padding(horizontal = 7.dp)
                    .fillMaxWidth()
                    .heightIn(min = 66.dp)
                    .background(
                        MozzartAppTheme.colors.contests.background,
                        itemType.shape
                    )
                    .shadow(
                        elevation = 12.dp,
                        shape = itemType.shape,
                        ambientColor = MozzartAppTheme.colors.contests.tertiaryBackground,
                        spotColor = MozzartAppTheme.colors.contests.background
                    )
            )
        }
        // The border is applied before clip and background, so it sits on the row's outer edge
        // after the 8dp side padding. Clipping before clickable keeps the press ripple inside the
        // item shape.
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .then(
                    if (showDivider) Modifier.border(
                        1.dp,
                        MozzartAppTheme.colors.contests.divider,
                        itemType.shape
                    ) else Modifier
                )
                .clip(itemType.shape)
                .clickable(onClick = remember(onClick, item) {
                    {
                        // The lambda is remembered with onClick and item as keys, so a new one is
                        // built only when one of those changes and not on every recomposition.
                        onClick(item.tid.toString())
                    }
                })
                .fillMaxWidth()
                .heightIn(min = 64.dp)
                .background(
                    getGradientColor(item.rank.minus(1), MozzartAppTheme.colors.contests),
                    itemType.shape
                )
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fixed width plus aspectRatio(1f) makes a 32dp square, and the CircleShape
            // background turns it into a round badge for the rank number.
            Box(
                modifier = Modifier
                    .width(32.dp)
                    .aspectRatio(1f)
                    .background(MozzartAppTheme.colors.contests.divider, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = item.rank.toString(),
                    color = MozzartAppTheme.colors.primaryText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
            }
            Spacer(modifier = Modifier.width(10.dp))
            // This column and the prize text each have weight 2f, so they split the width left
            // after the fixed parts equally. For example, 300dp of content width minus the 32dp
            // badge and the 10dp and 12dp spacers leaves 246dp, which gives 123dp to each side.
            Column(
                modifier = Modifier.weight(2f),
                horizontalAlignment = Alignment.Start
            ) {
                // A null winner name or ticket id is shown as an empty string rather than skipped,
                // so the row keeps its layout.
                Text(
                    text = item.prizeNameWinner ?: "",
                    color = MozzartAppTheme.colors.primaryText,
                    fontSize = 18.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Text(
                    text = item.ticketId ?: "",
                    color = MozzartAppTheme.colors.primaryText,
                    fontSize = 13.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            // No color is set here, so the text is filled by the vertical gradient brush in the
            // style. It runs from the first color at the top, through the second at mid-height, to
            // the third at the bottom.
            Text(
                text = item.prizeName ?: "",
                modifier = Modifier.weight(2f),
                fontSize = 18.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(
                    brush = Brush.verticalGradient(
                        colorStops = *arrayOf(
                            0.0f to MozzartAppTheme.colors.contests.biggestOddBrush1,
                            0.5f to MozzartAppTheme.colors.contests.biggestOddBrush2,
                            1f to MozzartAppTheme.colors.contests.biggestOddBrush3
                        )
                    )
                )
            )
        }
    }
}

/**
 * Stands in for a ticket row while data loads. Unlike BiggestOddListItem, it passes index straight
 * to getGradientColor without subtracting one, so placeholder 0 gets the same color as the rank 1
 * row.
 */
@Composable
fun BiggestOddListPlaceholderItem(
    index: Int,
    itemType: BiggestOddItemType
) {
    // SpaceBetween spreads the four shimmer shapes across the row, roughly where the badge, name
    // and prize of a real row would be.
    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
            .background(getGradientColor(index, MozzartAppTheme.colors.contests), itemType.shape)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 32dp circle matches the size of the rank badge in a real row. The three bars after
        // it use a 30%-alpha tint of the tertiary background.
        ShimmerPlaceholderBox(
            Modifier.width(32.dp).aspectRatio(1f),
            MozzartAppTheme.colors.contests.tertiaryBackground.copy(alpha = 0.3f),
            height = 32.dp,
            width = 32.dp,
            shape = CircleShape
        )

        ShimmerPlaceholderBox(
            Modifier,
            MozzartAppTheme.colors.contests.tertiaryBackground.copy(alpha = 0.3f),
            height = 16.dp,
            width = 120.dp,
            shape = CircleShape
        )

        ShimmerPlaceholderBox(
            Modifier,
            MozzartAppTheme.colors.contests.tertiaryBackground.copy(alpha = 0.3f),
            height = 16.dp,
            width = 54.dp,
            shape = CircleShape
        )

        ShimmerPlaceholderBox(
            Modifier,
            MozzartAppTheme.colors.contests.tertiaryBackground.copy(alpha = 0.3f),
            height = 16.dp,
            width = 37.dp,
            shape = CircleShape
        )

    }
}

/**
 * Framed row shown while tickets are loading. It uses the SINGLE shape with the secondary
 * background and a divider-colored border, the same framing as SingleSimpleStatusItem.
 */
@Composable
fun BiggestOddLoadingItem() {
    Row(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
            .heightIn(min = 64.dp)
            .background(
                MozzartAppTheme.colors.contests.secondaryBackground,
                BiggestOddItemType.SINGLE.shape
            )
            .border(
                1.dp,
                MozzartAppTheme.colors.contests.divider,
                BiggestOddItemType.SINGLE.shape
            )
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The two lines of text sit at the start of the row, and SpaceBetween pushes the progress
        // indicator to the far end.
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(StringResources.tickets_loading),
                color = MozzartAppTheme.colors.primaryText,
                fontSize = 15.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
            Text(
                text = stringResource(StringResources.please_wait),
                color = MozzartAppTheme.colors.primaryText,
                fontSize = 13.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
        }
        ProgressLoader()
    }
}

/**
 * Header for the list. It takes the caller's modifier and adds fillMaxWidth, so the winners label
 * sits at the start edge and the prize label at the end edge, over the matching columns.
 */
@Composable
fun BiggestOddRangListLabels(modifier: Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(StringResources.contest_winners),
            color = MozzartAppTheme.colors.primaryText,
            fontSize = 15.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )
        Text(
            text = stringResource(StringResources.prize),
            color = MozzartAppTheme.colors.primaryText,
            fontSize = 15.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )
    }
}

/**
 * Chooses the current user's block from userStatus. Empty-list and not-qualified states show a
 * framed message, a qualified user sees their own ticket highlighted, and a logged-out user sees
 * nothing.
 */
@Composable
fun ContestBiggestOddUserStatusItem(
    userInfo: ContestUserInfo,
    openTicketDetails: (tID: String) -> Unit
) {
    when (userInfo.userStatus) {
        BiggestOddListState.EMPTY_LIST -> {
            SingleSimpleStatusItem(stringResource(StringResources.tba))
        }

        BiggestOddListState.NOT_QUALIFIED -> {
            SingleSimpleStatusItem(stringResource(StringResources.not_qualified))
        }

        BiggestOddListState.QUALIFIED -> {
            // When userTicket is null in the QUALIFIED state, nothing is drawn, not even the
            // spacer.
            userInfo.userTicket?.let {
                Spacer(Modifier.height(12.dp))
                // Passing showDivider = true turns on the shadowed backdrop and border, and SINGLE
                // gives the item its shape.
                BiggestOddListItem(
                    it,
                    BiggestOddItemType.SINGLE,
                    openTicketDetails,
                    showDivider = true
                )
            }
        }

        BiggestOddListState.NOT_LOGGED_IN -> {
            // Nothing is shown for logged-out users
        }
    }
}

/**
 * Shows one message centered in a framed 64dp-minimum box. The text is drawn at 70% alpha of the
 * primary text color.
 */
@Composable
fun SingleSimpleStatusItem(text: String) {
    Box(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
            .heightIn(min = 64.dp)
            .background(
                MozzartAppTheme.colors.contests.secondaryBackground,
                BiggestOddItemType.SINGLE.shape
            )
            .border(
                1.dp,
                MozzartAppTheme.colors.contests.divider,
                BiggestOddItemType.SINGLE.shape
            )
            .padding(horizontal = 12.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = MozzartAppTheme.colors.primaryText.copy(alpha = 0.7f),
            fontSize = 15.sp,
            fontWeight = FontWeight(400),
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )
    }
}

/**
 * Maps a zero-based position to one of nine theme colors, gradient0 through gradient8. Any other
 * index, whether negative or 9 and above, falls to gradientDefault. For example, index -1 (a rank
 * of 0) returns gradientDefault.
 */
fun getGradientColor(index: Int, contestColors: ContestsColors): Color {
    return when (index) {
        0 -> {
            contestColors.gradient0
        }

        1 -> {
            contestColors.gradient1
        }

        2 -> {
            contestColors.gradient2
        }

        3 -> {
            contestColors.gradient3
        }

        4 -> {
            contestColors.gradient4
        }

        5 -> {
            contestColors.gradient5
        }

        6 -> {
            contestColors.gradient6
        }

        7 -> {
            contestColors.gradient7
        }

        8 -> {
            contestColors.gradient8
        }

        else -> {
            contestColors.gradientDefault
        }
    }
}
