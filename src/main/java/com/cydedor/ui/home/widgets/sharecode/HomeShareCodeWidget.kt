package com.cydedor.ui.home.widgets.sharecode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.ui.sharecode.views.ShareCodeInputWidget

@Composable
fun HomeShareCodeWidget(
    model: HomeShareCodeViewModel = hiltViewModel(),
    openDetails: (String, Boolean) -> Unit
)
{

    // Collection pauses while the lifecycle is below STARTED.
    val response by model.homeShareCodeViewState.collectAsStateWithLifecycle()
    // The input widget calls clearBetSlip and clearResponse itself to consume each result.
    ShareCodeInputWidget(
        onFetchBetSlip = model::getShareCodeTicket,
        clearResponse = model::clearResponse,
        shareCodeFailed = response.fetchingTicketFailed,
        ticketShareCode = response.navigationShareCode,
        openDetails = openDetails,
        clearBetSlip = model::clearBetSlip,
        shouldHaveBorder = true
    )
}
