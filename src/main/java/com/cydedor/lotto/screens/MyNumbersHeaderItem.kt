/*
 * Renders a header titled from the my_numbers_fast_games string with a cancel icon. Tapping it
 * passes false to toggleShowMenuScreen, the same call the draw actions make, but no selection
 * follows.
 */
package com.cydedor.lotto.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.cydedor.commonui.StringResources
import com.cydedor.lotto.LottoDrawables

class MyNumbersHeaderItem(
    private val toggleShowMenuScreen: (Boolean) -> Unit
) {
    @Composable
    fun LazyItemScope.content() {
        LottoHeader(
            stringResource(StringResources.my_numbers_fast_games),
            LottoDrawables.ic_cancel,
        ) { hideMenu(toggleShowMenuScreen) }
    }

    private fun hideMenu(toggleShowMenuScreen: (Boolean) -> Unit) {
        toggleShowMenuScreen(false)
    }
}
