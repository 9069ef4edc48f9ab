/*
 * Wraps StreamHeader as a lazy-list item, passing it the sport name and sport id from one match
 * model.
 */
package com.cydedor.commonui.ui.screens.livebet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class StreamsBottomSheetSportHeader(
    private val model: MatchItemUiModel
): @Composable (LazyItemScope) -> Unit{

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        StreamHeader(model.sportName, model.sportId)
    }
}
