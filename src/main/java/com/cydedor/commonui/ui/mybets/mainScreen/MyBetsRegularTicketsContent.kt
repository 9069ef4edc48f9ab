/*
 * Shows a paged, animated list of bet tickets, with an empty placeholder when there are no items
 * and nothing is loading. A derived state watches the scroll position and calls the pagination
 * callback near the end of the list. Each row gets small action objects that capture its item, and
 * a loading row is appended while a page loads.
 */
package com.cydedor.commonui.ui.mybets.mainScreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.ui.mybets.mainScreen.components.MyBetItemComponent
import com.cydedor.commonui.ui.mybets.theme.EmptyResults
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipData
import com.cydedor.data.repository.mybets.models.enums.TicketStatus
import com.cydedor.data.repository.mybets.models.overview.MyBetsItem
import com.cydedor.data.usecase.mybets.cashout.CashoutTicketAction

@Composable
fun MyBetsRegularTicketsContent(
    isLoading: Boolean,
    canLoadMore: Boolean,
    items: List<MyBetsItem>,
    createRepeatBetTicket: (BetSlipData) -> Unit,
    openDetails: (Long, TicketStatus) -> Unit,
    isCashoutMode: Boolean,
    handlePagination: () -> Unit,
    openCashoutDetails: (Long) -> Unit,
    triggerCashoutAction: (Long, CashoutTicketAction, Double) -> Unit
) {
    // The placeholder is shown alongside the list, not instead of it; the LazyColumn below still
    // composes with no rows.
    if (items.isEmpty() && !isLoading) {
        EmptyResults()
    }

    val listState = rememberLazyListState()
    // True once the last visible item is within two positions of the end of the list.
    val nearEnd by remember {
        // derivedStateOf only signals a change when the boolean flips, not on every scroll frame.
        derivedStateOf {
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            val total = listState.layoutInfo.totalItemsCount
            // Example: with 20 rows the threshold is index 18. On an empty list nothing is
            // visible, so last is null and the result is false.
            last != null && last.index >= total - 2
        }
    }
    // Keying on items.size repeats the check after a page arrives. If the end of the list is still
    // on screen, another page is requested even though nearEnd stayed true.
    LaunchedEffect(nearEnd, items.size) {
        if (nearEnd && canLoadMore) handlePagination()
    }

    LazyColumn(
        state = listState
    ) {
        // The key joins tid and cashout id, so a ticket that gains or loses cashout data gets a
        // new key and a fresh row; a null id appears in the key as the text null.
        itemsIndexed(
            items,
            key = { _, item ->
                "${item.betSlipData.tid}_${item.betSlipData.cashoutData?.id}"
            },
            contentType = { _, _ -> null }
        ) { _, item ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateItem()
            ) {
                MyBetItemComponent(
                    myBetInfo = item.info,
                    cashout = item.betSlipData.cashoutData,
                    isCashoutProcess = isCashoutMode,
                    repeatBet = RepeatBetAction(createRepeatBetTicket, item),
                    onClicked = TicketClickAction(isCashoutMode, item, openDetails, openCashoutDetails),
                    onCashoutAction = CashoutActionHandler(item, triggerCashoutAction)
                )
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                )
            }
        }

        // The loading row also counts in totalItemsCount, which moves the near-end threshold by
        // one while loading.
        if (isLoading) {
            item(key = "loading") { LoadingLayout() }
        }
    }
}
