/*
 * Renders a tappable divider row for one priority game, followed by a full-width divider in the
 * theme's secondary color. A tap sends "priority_" plus the event's gameId to toggleExpand.
 */
package com.cydedor.lotto.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.numbers.lotto.offer.LottoEventData

class PriorityDividerItem(
    private val toggleExpand: (String) -> Unit,
    private val event: LottoEventData
) {
    /**
     * This can be called only inside a lazy list item block, because content is an extension on
     * LazyItemScope.
     */
    @Composable
    fun LazyItemScope.content() {
        LottoDivider(action = { togglePriorityExpand(toggleExpand, event) })
        Divider(
            Modifier.fillMaxWidth(), color = MozzartAppTheme.colors.secondary
        )
    }

    private fun togglePriorityExpand(
        toggleExpand: (String) -> Unit,
        event: LottoEventData
    ) {
        // For gameId 7 this yields "priority_7", the same key that PriorityGameItem sends for that
        // event.
        toggleExpand("priority_${event.gameId}")
    }
}
