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
    // The input widget calls clearFoundState and resetFailure itself to consume each result. On
    // home the field is drawn in its decorated form (search icon), unlike the share code screen.
    ShareCodeInputWidget(
        onClick = model::getShareCodeTicket,
        resetFailure = model::clearResponse,
        showTicketNotFound = response.fetchingTicketFailed,
        shareCode = response.navigationShareCode,
        openDetails = openDetails,
        clearFoundState = model::clearBetSlip,
        isInputEnabled = true
    )
}
