package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.widgets.ShimmerPlaceholderBox
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles

// Composables that draw the empty, placeholder and margin-cell parts of the sport list.

@Composable
fun EmptyMiniMatchRowPreviewItem(){
    // The fixed 72dp height is what fillMaxHeight on the separator and odd cells resolves to.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp)
    ) {

        // Weight 1 gives this block all the width left after the 148dp odds column.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = DefaultSpacers.medium,
                    end = DefaultSpacers.reallyBig,
                    top = DefaultSpacers.large,
                    bottom = DefaultSpacers.large
                )
        ) {
            // This is the only weighted child in its row, so weight 5 still takes all the width
            // left after the 24dp circle, the spacer and the 36dp box.
            Column(
                modifier = Modifier
                    .padding(start = 0.dp, end = 4.dp, top = 0.dp, bottom = 0.dp)
                    .weight(5f)
            ) {

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    ShimmerPlaceholderBox(
                        shape = CircleShape,
                        width = 12.dp,
                        height = 12.dp
                    )
                    Spacer(modifier = Modifier.width(DefaultSpacers.small))
                    ShimmerPlaceholderBox()
                }
                Spacer(modifier = Modifier.height(DefaultSpacers.small))
                Row(
                    modifier = Modifier.padding(
                        start = 0.dp,
                        end = DefaultSpacers.medium,
                        top = 0.dp,
                        bottom = 0.dp
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ShimmerPlaceholderBox(
                        width = 100.dp,
                        height = 24.dp
                    )
                    Spacer(
                        modifier = Modifier.weight(1f)

                    )
                }
            }
            ShimmerPlaceholderBox(
                shape = CircleShape,
                width = 24.dp,
                height = 24.dp
            )
            Spacer(modifier = Modifier.width(DefaultSpacers.reallyBig))
            ShimmerPlaceholderBox(
                width = 36.dp,
                height = 24.dp
            )
        }
        // With the 1dp separator and two small gaps, each of the three weighted cells gets (148dp
        // - 1dp - 2 × small) / 3.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .width(148.dp)
        ) {
            // Vertical separator in front of the odds
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .background(MozzartAppTheme.colors.primary)
            )
            // Separators go only between cells, so three cells get two gaps; no trailing gap after
            // the last cell.
            repeat(NUMBER_OF_FIXED_ELEMENTS) { index ->
                EmptyOddItem()
                if (index < NUMBER_OF_FIXED_ELEMENTS - 1) {
                    Spacer(modifier = Modifier.width(DefaultSpacers.small))
                }
            }
        }
    }
    // The divider is emitted next to the row, not inside it. The caller's layout places it, and it
    // does not count toward the 72dp height.
    HorizontalDivider(
        color = MozzartAppTheme.colors.primary
    )
}

/**
 * This is a RowScope extension because weight(1f) needs it. It can only be called inside a Row.
 */
@Composable
fun RowScope.EmptyOddItem() {
    Box(
        modifier = Modifier
            .weight(1f)
            .fillMaxHeight()
            .background(
                MozzartAppTheme.colors.sports.cellBackgroundOdd,
            )
            .padding(
                vertical = DefaultSpacers.medium
            ),
        contentAlignment = Alignment.Center
    ) { val cornerSize = 18
    ShimmerPlaceholderBox(
        shape = CircleShape,
        width = cornerSize.dp,
        height = cornerSize.dp
    )
    }
}

/**
 * LazyItemScope supplies fillParentMaxHeight, so this must be emitted as a lazy list item. It
 * fills 80% of the list's viewport height.
 */
@Composable
fun LazyItemScope.EmptySportResults() {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .fillParentMaxHeight(0.8f)
            .padding(DefaultSpacers.medium)
    ) {
        Text(
            text = stringResource(StringResources.no_subgames),
            color = MozzartAppTheme.colors.primaryText,
            fontSize = 12.sp
        )
        Spacer(modifier = Modifier.height(DefaultSpacers.medium))
        Text(
            text = stringResource(StringResources.no_subgames_for_filter),
            color = MozzartAppTheme.colors.nonHighlightedText,
            fontSize = 11.sp
        )
    }
}

@Composable
fun RowScope.GameMarginCell(margin: String?) {
    Column(
        modifier = Modifier
            .weight(1f)
            .background(
                color = Color.Transparent,
            )
            .padding(
                vertical = DefaultSpacers.medium
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null margin is shown as "-".
        Text(
            text = margin ?: "-",
            style = SportBetStyles.marginText,
        )
    }
}

/**
 * This count sets how many odd placeholders share the fixed 148dp column. A higher count narrows
 * each cell instead of widening the column.
 */
const val NUMBER_OF_FIXED_ELEMENTS = 3
