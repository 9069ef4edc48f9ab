/*
 * Adds a blank vertical gap to a lazy grid, sized by whether any numbers are picked.
 */
package com.cydedor.lotto.screens.game

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cydedor.lotto.LottoViewState

internal class NumbersSpacerItem(
    private val state: LottoViewState,
) {

    @Composable
    fun ItemContent(scope: LazyGridItemScope) {
        // For example, an empty numbers list gives 56 dp, and one or more picked numbers give 320
        // dp.
        val height = if (state.numbers.isEmpty()) 56.dp else 320.dp
        Spacer(Modifier.height(height))
    }
}
