/*
 * Puts the lotto tab row into a lazy grid. It lists every LottoTabItem and marks the one held in
 * the view state as selected.
 */
package com.cydedor.lotto.screens.game

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.cydedor.lotto.LottoViewModel
import com.cydedor.lotto.LottoViewState
import com.cydedor.lotto.base.LottoTabItem
import com.cydedor.lotto.base.TabButtonsLotto

internal class TabButtonsItem(
    private val state: LottoViewState,
    private val model: LottoViewModel
) {

    @Composable
    fun ItemContent(scope: LazyGridItemScope) {
        // A tap only calls model.setTab. This item never changes its selected tab by itself.
        TabButtonsLotto(
            items = LottoTabItem.entries,
            selected = state.uiTabItem,
            onClick = {
                model.setTab(it)
            }
        )
    }
}
