/*
 * Immutable snapshot of the my-bets screen that the view model replaces via copy: tickets, loading
 * and paging flags, filter options, selected tab, stream address and highlights, all empty or off
 * by default.
 */
package com.cydedor.commonui.ui.mybets.mainScreen.viewModel

import com.cydedor.data.repository.mybets.models.filter.MyBetsFilterOptionsConfig
import com.cydedor.data.repository.mybets.models.overview.MyBetsItem
import com.cydedor.data.repository.virtuals.VirtualStreamUrl

data class MyBetsMainScreenViewState(
    val myBets: List<MyBetsItem> = emptyList(),
    val isLoading: Boolean = false,
    val hasMore: Boolean = false,
    val filterOptionsConfig: MyBetsFilterOptionsConfig = MyBetsFilterOptionsConfig(),
    val virtualStreamUrl: VirtualStreamUrl? = null,
    val content: MyBetsTab = MyBetsTab.REGULAR_TICKETS,
    val highlights: Map<Int, List<Int>> = emptyMap(),
)
