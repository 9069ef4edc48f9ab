/*
 * Builds the ticket tabs row from the selected tab in the view state and a bet count from
 * MyBetsViewModel. Tab clicks go to the Greek Tombo view model's onTabClick through a bound method
 * reference.
 */
package com.cydedor.greektombo.views

import com.cydedor.greektombo.viewModel.GreekTomboViewState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cydedor.commonui.ui.mybets.MyBetsViewModel
import com.cydedor.greektombo.viewModel.TicketTab
import com.cydedor.greektombo.viewModel.GreekTomboViewModel

class TabsItemContent(
    private val model: MyBetsViewModel,
    private val viewModel: GreekTomboViewModel,
    private val state: State<GreekTomboViewState>
) {

    @Composable
    fun LazyItemScope.TabsItem(){
        // The count is requested with state.value.isContra during composition, so it is computed
        // again each time this item recomposes.
        TabsItem(
            state.value.selectedTab,
            model.myGreekTomboBetsCount(state.value.isContra),
            TabClickReference(viewModel)::selectTab
        )
    }

    class TabClickReference(private val viewModel: GreekTomboViewModel) {
        fun selectTab(tab: TicketTab){
            viewModel.onTabClick(tab)
        }
    }
}
