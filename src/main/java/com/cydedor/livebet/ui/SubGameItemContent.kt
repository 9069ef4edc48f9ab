/*
 * Lays out one sub-game container as a lazy list item. The item is a full-width flow row with at
 * most three items per row, and OddValuesRowContent fills it with the container's odds and any
 * margin item.
 */
package com.cydedor.livebet.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.cydedor.livebet.LiveBetViewModel
import com.cydedor.models.livebet.LiveBetMatch
import com.cydedor.models.livebet.LiveBetSubGameContainer

class SubGameItemContent(private val container: LiveBetSubGameContainer,
                         private val match: LiveBetMatch,
                         private val model: LiveBetViewModel
) {

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun LazyItemScope.composeSubGameItem() {
        // This object is created again on every recomposition and holds only references to the
        // container, match and view model.
        val valuesContent = OddValuesRowContent(container, match, model)

        // The limit of three per row lines up with the every-third-slot rule in composeOddValues,
        // so a margin item moves where the rows break.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth(),
            maxItemsInEachRow = 3,
        ) {
            with(valuesContent) {
                composeOddValues()
            }
        }
    }
}
