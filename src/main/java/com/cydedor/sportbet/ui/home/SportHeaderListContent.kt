/*
 * Draws the sport offer's header strip between two dividers: a gradient row with a sort button, an
 * animated sort dropdown and a horizontally scrolling row of time-range filters. The menu's open
 * flag is a caller-owned MutableState that the icon button flips and that SortMenuPopup also
 * receives, together with the measured row height. Time-range picks go out through
 * viewModel.updateTimeRange, and the shown ranges are re-read from timeRangeState.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.cydedor.common_data.network.sportbet.SortType
import com.cydedor.commonui.ui.screens.account.views.dropDown.base.AnimatedDropDown
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel

/**
 * Apart from the remembered sort choice and the measured height, everything this header shows
 * comes from holders and the view model passed in by the caller.
 */
class SportHeaderListContent(
    private val scrollState: ScrollState,
    private val isSortMenuExpanded: MutableState<Boolean>,
    private val viewModel: SportsOfferViewModel,
    private val iconRes: Int,
    private val timeRangeState: State<SportsOfferViewModel.HomeOfferViewState>,
) {

    @Composable
    fun Content(scope: LazyItemScope) {
        // Starts at COMPETITION and lasts only while this lazy item stays in composition; it
        // reverts to COMPETITION if the item leaves composition. Only SortMenuPopup receives it,
        // so only there can it change.
        val selectedSort = remember { mutableStateOf(SortType.COMPETITION) }
        val density = LocalDensity.current
        // Pixel height of the whole header row, 0 until the first layout; because
        // onGloballyPositioned comes before padding, the height includes that padding, e.g. 40 px
        // of content with 8 px above and below gives 56.
        val iconHeight = remember { mutableStateOf(0) }

        HorizontalDivider(color = MozzartAppTheme.colors.primary)
        // With three evenly spaced stops the gradient runs from faint primary at the top to faint
        // secondary at mid-height, and stays secondary below that.
        Row(
            modifier = Modifier
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            MozzartAppTheme.colors.primary.copy(alpha = 0.3f),
                            MozzartAppTheme.colors.secondary.copy(alpha = 0.3f),
                            MozzartAppTheme.colors.secondary.copy(alpha = 0.3f),
                        )
                    )
                )
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    iconHeight.value = coordinates.size.height
                }
                .padding(vertical = DefaultSpacers.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Visible only while the shared flag is true; the popup and the icon button share this
            // one open state.
            AnimatedDropDown(
                modifier = Modifier.height(IntrinsicSize.Min),
                visible = isSortMenuExpanded.value,
                content = {
                    SortMenuPopup(iconHeight, isSortMenuExpanded, viewModel, selectedSort)
                }
            )
            Spacer(Modifier.width(DefaultSpacers.small))

            // The glow box is the first child, so it is drawn beneath the centred icon button.
            Box(contentAlignment = Alignment.Center) {
                // Glowing circle drawn behind the sort button
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .shadow(
                            elevation = 12.dp,
                            ambientColor = MozzartAppTheme.colors.highlighted,
                            spotColor = MozzartAppTheme.colors.highlighted
                        )
                        .background(MozzartAppTheme.colors.highlighted.copy(alpha = 0.7f), CircleShape)
                )
                // Flipping the caller-owned flag recomposes every reader, including the dropdown's
                // visibility above.
                IconButton(onClick = { isSortMenuExpanded.value = !isSortMenuExpanded.value }) {
                    Icon(
                        modifier = Modifier.height(30.dp),
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        tint = MozzartAppTheme.colors.primary
                    )
                }
            }
            Spacer(Modifier.width(4.dp))
            // The scroll offset lives in the caller's scrollState, so it lasts as long as the
            // caller keeps that instance.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(scrollState)
                    .padding(vertical = DefaultSpacers.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Reading value here makes this content recompose whenever the selected or
                // available time ranges change.
                val offerUi = timeRangeState.value
                // Both callbacks forward to the view model, which applies the chosen range and
                // supplies its label.
                TimeRangeFilterRow(
                    currentTimeRange = offerUi.selectedTimeRange,
                    availableTimeRanges = offerUi.availableTimeRanges,
                    updateTimeRange = { timeRange ->
                        viewModel.updateTimeRange(timeRange)
                    },
                    getTimeRangeStringRepresentation = { timeRange ->
                        viewModel.getTimeRangeString(timeRange)
                    }
                )
            }
        }
        HorizontalDivider(color = MozzartAppTheme.colors.primary)
    }

    /**
     * Returns the holder's value at call time; when called during composition, the read also
     * subscribes the caller to later changes.
     */
    companion object {
        /**
         * The sort type currently chosen in the header's sort menu.
         */
        fun sortTypeOf(state: MutableState<SortType>): SortType = state.value
    }
}
