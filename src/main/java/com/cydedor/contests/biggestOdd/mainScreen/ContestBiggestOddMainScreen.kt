/*
 * Builds the biggest-odd contest main screen as one lazy column driven by the view model's
 * collected UI state. The column holds a header with offer and rules actions, period tabs that ask
 * the view model to step between periods, and the user's status row. Below them come the ranking
 * rows, plus a fixed placeholder block when the section is an empty list. State is collected with
 * lifecycle awareness, so changes to config, ranking or verification recompose both the column and
 * the overlays. A local flag drives the rules popup, and a verification popup is layered over the
 * screen.
 */
package com.cydedor.contests.biggestOdd.mainScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

import com.cydedor.commonui.ui.contests.NotVerifiedPopup
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.contests.biggestOdd.mainScreen.vm.ContestBiggestOddMainScreenViewModel
import com.cydedor.contests.biggestOdd.mainScreen.vm.SectionType
import com.cydedor.data.repository.biggestOddContest.BiggestOddTicketData

@Composable
internal fun ContestBiggestOddMainScreen(
    contestBiggestOddMainScreenViewModel: ContestBiggestOddMainScreenViewModel,
    homeNavController: NavHostController,
    biggestOddNavController: NavHostController,
    openTicketDetails: (String) -> Unit
) {
    val uiState by contestBiggestOddMainScreenViewModel.contestBiggestOddHomeUiState.collectAsStateWithLifecycle()
    // Kept with remember only, so the popup flag survives recomposition but resets if the
    // composition is recreated.
    var showRulesPopup by remember { mutableStateOf(false) }

    // Opens the configured rules promotion, otherwise the contest's own rules screen
    val openRules = {
        if (uiState.configState.rulesPromotionId?.isNotEmpty() == true) {
            // The non-empty check means both a null and an empty promotion id fall through to the
            // contest's own rules screen.
            homeNavController.navigate("SINGLE_PROMOTION_ROUTE/${uiState.configState.rulesPromotionId}")
        } else {
            biggestOddNavController.navigate("BIGGEST_ODD_RULES_SCREEN")
        }
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(MozzartAppTheme.colors.contests.biggestOddBackground)
        ) {
            item {
                // The second, trailing lambda does not navigate; it only raises the rules popup,
                // whose confirm action later runs openRules.
                ContestBiggestOddMainScreenHeader(
                    {
                        homeNavController.navigate(
                            "BETTING_OFFER_ROUTE?CHECK_CHANGES={CHECK_CHANGES}&RESET_OFFER={RESET_OFFER}&SPECIAL_FILTER={SPECIAL_FILTER}&SIMULATE={SIMULATE}"
                        )
                    }
                ) {
                    showRulesPopup = true
                }
            }

            item {
                // The item is always emitted, but the tabs render only when a period ranking
                // exists; the period shown comes from that data, and tab changes go through the
                // view model.
                uiState.rangListContent.periodRangList?.let { data ->
                        ContestBiggestOddMainScreenTabsSection(
                            {
                                contestBiggestOddMainScreenViewModel.selectPreviousTab()
                            },
                            {
                                contestBiggestOddMainScreenViewModel.selectNextTab()
                            },
                            data.period
                        )
                    }
            }

            item {
                // While the section is loading, the status row is swapped for a loading item;
                // every other section type shows the user's info with ticket clicks forwarded by
                // ticket id.
                when (uiState.rangListContent) {

                    is SectionType.Loading -> BiggestOddLoadingItem()
                    else -> ContestBiggestOddUserStatusItem(uiState.userInfo) { tid ->
                        openTicketDetails(tid)
                    }
                }
            }

            item {
                Spacer(modifier = Modifier.height(16.dp))
            }

            // Called outside any item block because the placeholder adds its own items to the list
            // scope.
            if (uiState.rangListContent is SectionType.EmptyList) {
                EmptyRangListPlaceholder()
            }

            // A null period ranking becomes an empty list, which adds no rows.
            ContestBiggestOddMainScreenRangList(uiState.rangListContent.periodRangList?.rangList ?: emptyList()) { tid ->
                openTicketDetails(tid)
            }

            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        if (showRulesPopup) {
            // A missing rules link is passed on as an empty string; closing only clears the flag.
            ContestBiggestOddRulesPopup(uiState.configState.rulesInfoLink ?: "", {
                showRulesPopup = false
            }) {
                openRules()
            }
        }

        // The popup is asked to show whenever the state reports the user as not verified.
        NotVerifiedPopup(!uiState.isVerified, goToVerificationClick = {
            homeNavController.navigate("verify_account_ixrerex_route")
        })
    }
}

fun LazyListScope.ContestBiggestOddMainScreenRangList(rangList: List<BiggestOddTicketData>, onItemClick: (String) -> Unit) {
    // Keys join member id and ticket id, so each pair must be unique within the list.
    items(
        rangList.size,
        key = { i -> "${rangList[i].lcMemberId}_${rangList[i].tid}" }
    ) { i ->
        val type = if (i == 0){
            if (rangList.size > 1) BiggestOddItemType.FIRST else BiggestOddItemType.SINGLE
        }else{
            if (i == rangList.size - 1) BiggestOddItemType.LAST else BiggestOddItemType.MIDDLE
        }

        BiggestOddListItem(rangList[i], type, { tid ->
            onItemClick(tid)
        })

        HorizontalDivider(
            modifier = Modifier.padding(horizontal = if (rangList.size - 1 == i) 18.dp else 8.dp),
            color = MozzartAppTheme.colors.contests.divider
        )
    }
}

fun LazyListScope.EmptyRangListPlaceholder() {
    item {
        Spacer(modifier = Modifier.height(10.dp))
    }

    // The range 1 until 9 yields positions 1 to 8, so eight placeholder rows, all drawn as MIDDLE.
    for (position in 1 until 9) {
        item {
            BiggestOddListPlaceholderItem(position, BiggestOddItemType.MIDDLE)
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 8.dp),
                color = MozzartAppTheme.colors.contests.divider
            )
        }
    }

    item {
        Spacer(modifier = Modifier.height(16.dp))
    }
}
