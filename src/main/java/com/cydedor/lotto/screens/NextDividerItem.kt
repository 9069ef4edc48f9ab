/*
 * Renders a tappable divider row for one game of the next-hours offer, followed by a full-width
 * divider in the gameSelectedDivider color. A tap sends "next_" plus the event's gameId to
 * toggleExpand.
 */
package com.cydedor.lotto.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.numbers.lotto.offer.LottoEventData

class NextDividerItem(
    private val toggleExpand: (String) -> Unit,
    private val event: LottoEventData
) {
    /**
     * This can be called only inside a lazy list item block, because content is an extension on
     * LazyItemScope.
     */
    @Composable
    fun LazyItemScope.content() {
        LottoDivider(action = { toggleNextExpand(toggleExpand, event) })
        Divider(
            Modifier.fillMaxWidth(), color = MozzartAppTheme.colors.lotto.gameSelectedDivider
        )
    }

    private fun toggleNextExpand(
        toggleExpand: (String) -> Unit,
        event: LottoEventData
    ) {
        // For gameId 7 this yields "next_7", the same key that NextGameItem sends for that event.
        toggleExpand("next_${event.gameId}")
    }
}
