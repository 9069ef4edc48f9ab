/*
 * Renders the two entries of the sort dropdown, competition and time, and handles a choice. The
 * view model, the expanded flag and the selected SortType are shared with the caller. A click
 * closes the menu by clearing the flag, writes the chosen type into the shared state so the
 * selected marker moves, and passes the type to the view model.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.cydedor.common_data.network.sportbet.SortType
import com.cydedor.commonui.ui.base.SimpleDropDownItem
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel

@Composable
internal fun SortMenuItems(
    viewModel: SportsOfferViewModel,
    isSortMenuExpanded: MutableState<Boolean>,
    sortType: MutableState<SortType>
) {
    // IntrinsicSize.Max sizes the column to its widest entry, so both rows get the same width. The
    // background is already drawn with the 2.dp rounded shape, and the clip also trims the
    // children to that shape.
    Column(
        modifier = Modifier
            .width(IntrinsicSize.Max)
            .background(MozzartAppTheme.colors.primaryText, RoundedCornerShape(2.dp))
            .clip(RoundedCornerShape(2.dp))
    ) {
        // An entry is marked as selected only while the shared state holds its type.
        SimpleDropDownItem(
            modifier = Modifier.height(40.dp),
            onClick = { onCompetitionSortSelected(viewModel, isSortMenuExpanded, sortType) },
            selected = sortType.value == SortType.COMPETITION,
            content = { CompetitionSortItem(sortType) }
        )
        SimpleDropDownItem(
            modifier = Modifier.height(40.dp),
            onClick = { onTimeSortSelected(viewModel, isSortMenuExpanded, sortType) },
            selected = sortType.value == SortType.TIME,
            content = { TimeSortItem(sortType) }
        )
    }
}

private fun onCompetitionSortSelected(
    viewModel: SportsOfferViewModel,
    isSortMenuExpanded: MutableState<Boolean>,
    sortType: MutableState<SortType>
) {
    setMenuExpanded(isSortMenuExpanded, false)
    val type = SortType.COMPETITION
    sortType.value = type
    viewModel.updateSortType(type)
}

/**
 * This runs the same three steps as the competition handler, but here the view model is told
 * before the local state changes. Both writes happen within the same click.
 */
private fun onTimeSortSelected(
    viewModel: SportsOfferViewModel,
    isSortMenuExpanded: MutableState<Boolean>,
    sortType: MutableState<SortType>
) {
    setMenuExpanded(isSortMenuExpanded, false)
    val type = SortType.TIME
    viewModel.updateSortType(type)
    sortType.value = type
}

@Composable
private fun RowScope.CompetitionSortItem(sortType: MutableState<SortType>) {
    // The qualified name picks the package-level CompetitionSortItem built from sortType, not this
    // same-named private extension, so the call cannot resolve back to itself. RenderItem is then
    // called with that object as receiver.
    with(com.cydedor.sportbet.ui.home.CompetitionSortItem(sortType)) { RenderItem() }
}

@Composable
private fun RowScope.TimeSortItem(sortType: MutableState<SortType>) {
    with(com.cydedor.sportbet.ui.home.TimeSortItem(sortType)) { RenderItem() }
}

/**
 * A private top-level function is visible only inside its own file, which is why SortMenuPopup can
 * declare a copy under the same name.
 */
private fun setMenuExpanded(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
