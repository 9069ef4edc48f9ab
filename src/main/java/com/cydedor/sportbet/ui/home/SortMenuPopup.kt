/*
 * Shows the sort dropdown in a Popup placed from the top-start corner of its parent. It clears the
 * shared expanded flag when the popup asks to be dismissed, such as on an outside touch or back
 * press.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import com.cydedor.common_data.network.sportbet.SortType
import com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel

@Composable
internal fun AnimatedVisibilityScope.SortMenuPopup(
    anchorWidth: MutableState<Int>,
    isSortMenuExpanded: MutableState<Boolean>,
    viewModel: SportsOfferViewModel,
    sortType: MutableState<SortType>
) {
    Popup(
        alignment = Alignment.TopStart,
        offset = IntOffset(x = 46, y = anchorWidth.value / 2),
        onDismissRequest = remember { { collapseSortMenu(isSortMenuExpanded) } }
    ) {
        SortMenuItems(viewModel, isSortMenuExpanded, sortType)
    }
}

private fun collapseSortMenu(isSortMenuExpanded: MutableState<Boolean>) {
    setMenuExpanded(isSortMenuExpanded, false)
}

private fun setMenuExpanded(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
