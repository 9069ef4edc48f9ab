/*
 * Shows the Explore navigation entry as a lazy-list item. Clicking it restarts the casino and then
 * selects navigation index 0, both through callbacks given at construction.
 */
package com.cydedor.casino.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.cydedor.commonui.StringResources
import com.cydedor.data.repository.casino.data.CasinoNavigationPageData

internal class ExploreNavigationItem(
    private val navigationData: CasinoNavigationPageData?,
    private val restartCasino: () -> Unit,
    private val setSelectedNavigationItemIndex: (Int) -> Unit,
) {
    @Composable
    fun composeExploreItem(scope: LazyItemScope) {
        CasinoNavigationComposable(
            title = stringResource(StringResources.explore),
            isVisible = navigationData == null,
            onClick = remember(restartCasino, setSelectedNavigationItemIndex) {
                {
                    restartAndSelectFirst(restartCasino, setSelectedNavigationItemIndex)
                }
            },
        )
    }

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        composeExploreItem(scope)
    }

    private companion object {
        fun restartAndSelectFirst(
            restartCasino: () -> Unit,
            setSelectedNavigationItemIndex: (Int) -> Unit,
        ) {
            // The restart callback returns before index 0 is selected, so the selection is applied
            // after the restart rather than being undone by it.
            restartCasino()
            setSelectedNavigationItemIndex(0)
        }
    }
}
