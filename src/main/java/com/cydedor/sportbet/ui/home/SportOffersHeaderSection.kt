/*
 * Builds the header row of the sports offer list: a search entry on the left, then a horizontal
 * list of sport items that fills the remaining space. The items come from
 * state.value.sportItemsSection, and reading that Compose State during composition makes the row
 * recompose when the view state changes. Each cell receives the SportsOfferViewModel, the current
 * view state and SportSectionsViewModel.syncSportExpansion as its syncMenuFilter callback.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.navigation.NavHostController

import com.cydedor.commonui.ui.scaffold.HorizontalList
import com.cydedor.commonui.ui.screens.sportbet.SportBetNavigationSearchComponent
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel

class SportOffersHeaderSection(
    private val navController: NavHostController,
    private val state: State<SportSectionsViewModel.SportSectionsViewState>,
    private val sportsOfferViewModel: SportsOfferViewModel,
    private val sportSectionsViewModel: SportSectionsViewModel
){
    /**
     * The LazyItemScope receiver means this content is emitted as a single item of a lazy list.
     */
    @Composable
    fun LazyItemScope.RenderContent() {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {

            SportBetNavigationSearchComponent{

                navigateToSearch(navController)
            }

            // This Box stacks the list and a fade overlay. The overlay is 16dp wide and 60dp tall,
            // centered vertically on the start edge. zIndex 1 keeps it drawn above the cells, and
            // its gradient runs from the secondary color to transparent.
            Box(
                modifier = Modifier.fillMaxSize()
            ){
                // Every OfferItem is cast to SportHeaderItem, so a list that holds any other
                // OfferItem type throws here.
                HorizontalList<OfferItem>(
                    list = state.value.sportItemsSection,
                    cellItem = { itemPosition, item ->
                        SportOfferHeaderItem(
                            sportHeader = item as SportHeaderItem,
                            sportsOfferViewModel = sportsOfferViewModel,
                            syncMenuFilter = sportSectionsViewModel::syncSportExpansion,
                            state = state.value
                        )
                    },
                )
                // Fade overlay on the left edge of the sport list
                Box(
                    modifier = Modifier
                        .width(16.dp)
                        .height(60.dp)
                        .zIndex(1f)
                        .align(Alignment.CenterStart)
                        .background(
                            brush = Brush.horizontalGradient(
                                colors = listOf(
                                    MozzartAppTheme.colors.secondary,
                                    Color.Transparent
                                )
                            )
                        )
                )
            }

        }
    }

    /**
     * navigate throws IllegalArgumentException if the controller's graph has no destination with
     * the route "search".
     */
    private fun navigateToSearch(navController: NavHostController) {
        navController.navigate("search")
    }
}
