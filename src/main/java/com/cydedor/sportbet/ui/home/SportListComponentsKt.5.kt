package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.navigation.d0
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewModel
import com.cydedor.data.usecase.sport.filter.TimeRange
import com.cydedor.dto.sportoffer.GameConfig
import com.cydedor.dto.sportoffer.Odd
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.LiveOfferViewModel
import com.cydedor.sportbet.ui.home.viewmodels.NewLiveBetViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel
import com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel
import com.cydedor.sportbet.ui.home.viewmodels.UserDataCommonViewModel

// Wrapper functions of the home screen's sport list. Each one forwards its arguments to a
// composable of this file and drops the compiler's bookkeeping.
// Members used here that are declared elsewhere in the file:
// fun SportListHeaderItem(integer: Int?, s2: String?, s3: String?)
// fun RowScope.SubGameConfigRow(s2: String?, s3: String?)
// fun TimeRangeItem(timeRange: TimeRange, currentTimeRange: TimeRange, title: String, onSelectRange: (TimeRange) -> Unit)

@Composable
private fun matchRowItemLambda(
    matchItem: MatchOfferItem,
    i2: Int,
    items: List<*>,
    config: GameConfig?,
    sportsOfferViewModel: SportsOfferViewModel,
    ticketViewModel: TicketViewModel,
    gameConfigViewModel: GameConfigurationsViewModel,
    z2: Boolean,
    z3: Boolean,
    z4: Boolean,
    z5: Boolean,
    s2: String?,
    statsClick: () -> Unit,
    z6: Boolean,
    z7: Boolean,
    onClick: () -> Unit,
) {
    // Arguments are passed by position, and z2 to z5 and z6 to z7 are all Boolean. Swapping two of
    // them still compiles but silently changes behaviour, so keep this order matched to
    // MatchRowItem's parameters.
    MatchRowItem(
        matchItem, i2, items, config, sportsOfferViewModel, ticketViewModel, gameConfigViewModel, z2,
        z3, z4, z5, s2, statsClick, z6, z7, onClick
    )
}

@Composable
private fun miniMatchRowPreviewItemLambda(
    matchItem: MatchOfferItem,
    ticketViewModel: TicketViewModel,
    gameConfigViewModel: GameConfigurationsViewModel,
    list: List<*>?,
    onStatsClick: () -> Unit,
    onClick: () -> Unit,
) {
    MiniMatchRowPreviewItem(
        matchItem, ticketViewModel, gameConfigViewModel, list, onStatsClick, onClick
    )
}

@Composable
private fun newSportGamePickerBottomSheetLambda(
    gameConfigViewModel: GameConfigurationsViewModel,
    sportSectionsViewModel: SportSectionsViewModel,
    sportsOfferViewModel: SportsOfferViewModel,
    z2: Boolean,
    onDismiss: () -> Unit,
    modalSheetState: SheetState,
) {
    NewSportGamePickerBottomSheet(
        gameConfigViewModel, sportSectionsViewModel, sportsOfferViewModel, z2,
        onDismiss, modalSheetState
    )
}

@Composable
private fun offerTopHeaderItemLambda(
    sportsOfferViewModel: SportsOfferViewModel,
    sportSectionsViewModel: SportSectionsViewModel,
    gameConfigViewModel: GameConfigurationsViewModel,
    modalInterface: ModalDialogInterface,
    config: GameConfig?,
    offer: SportOffer?,
    toggleGamePicker: () -> Unit,
) {
    OfferTopHeaderItem(
        sportsOfferViewModel, sportSectionsViewModel, gameConfigViewModel, modalInterface,
        config, offer, toggleGamePicker
    )
}

@Composable
private fun refactoredSubGamesRowLambda(
    scope: RowScope,
    odd: Odd,
    matchItem: SportOffer,
    s2: String?,
    quotaSelectorInterface: QuotaSelectorInterface,
) {
    // RefactoredSubGamesRow is a RowScope extension, so it must be called on the caller's scope to
    // be laid out inside that Row and to use its row-only modifiers.
    scope.RefactoredSubGamesRow(odd, matchItem, s2, quotaSelectorInterface)
}

@Composable
private fun sportBetContentLambda(
    sportsOfferViewModel: SportsOfferViewModel,
    sportSectionsViewModel: SportSectionsViewModel,
    gameConfigViewModel: GameConfigurationsViewModel,
    userDataCommonViewModel: UserDataCommonViewModel,
    liveOfferViewModel: LiveOfferViewModel,
    liveBetViewModel: NewLiveBetViewModel,
    ticketViewModel: TicketViewModel,
    baseTicketViewModel: BaseTicketViewModel,
    accountViewModel: AccountViewModel,
    homeNavController: d0,
    s2: String?,
    z2: Boolean,
    z3: Boolean,
    s3: String?,
    launchLogin: () -> Unit,
    openMozzAppModal: (Any?) -> Unit,
    openSimulateHowToPlayModal: () -> Unit,
    z4: Boolean,
    function: ((Any?) -> Unit)?,
) {
    // s2 and s3 are both String?, and launchLogin and openSimulateHowToPlayModal are both () ->
    // Unit, so a misordered pair still compiles. function is forwarded as given, including null.
    SportBetContent(
        sportsOfferViewModel, sportSectionsViewModel, gameConfigViewModel, userDataCommonViewModel,
        liveOfferViewModel, liveBetViewModel, ticketViewModel, baseTicketViewModel, accountViewModel,
        homeNavController, s2, z2, z3, s3, launchLogin, openMozzAppModal, openSimulateHowToPlayModal, z4,
        function
    )
}

@Composable
private fun sportListHeaderItemLambda(
    integer: Int?,
    s2: String?,
    s3: String?,
) {
    // integer is forwarded as given, including null. s2 and s3 share a type, so their order is
    // checked only by position.
    SportListHeaderItem(integer, s2, s3)
}

@Composable
private fun sportOfferHeaderItemLambda(
    sportHeader: SportHeaderItem,
    sportsOfferViewModel: SportsOfferViewModel,
    syncMenuFilter: (Any?) -> Unit,
    state: SportSectionsViewModel.SportSectionsViewState?,
) {
    SportOfferHeaderItem(sportHeader, sportsOfferViewModel, syncMenuFilter, state)
}

@Composable
private fun subGameConfigRowLambda(
    scope: RowScope,
    s2: String?,
    s3: String?,
) {
    // SubGameConfigRow is a RowScope extension, so it has to be invoked on the receiving row's
    // scope. s2 and s3 keep their positional order.
    scope.SubGameConfigRow(s2, s3)
}

@Composable
private fun timeRangeFilterRowLambda(
    currentTimeRange: TimeRange,
    availableTimeRanges: List<*>,
    updateTimeRange: (TimeRange) -> Unit,
    getTimeRangeStringRepresentation: (TimeRange) -> String,
) {
    // availableTimeRanges is a List<*> and is passed through unchecked. Element typing is left to
    // TimeRangeFilterRow.
    TimeRangeFilterRow(
        currentTimeRange, availableTimeRanges, updateTimeRange, getTimeRangeStringRepresentation
    )
}

@Composable
private fun timeRangeItemLambda(
    timeRange: TimeRange,
    currentTimeRange: TimeRange,
    title: String,
    onSelectRange: (TimeRange) -> Unit,
) {
    // timeRange and currentTimeRange share a type, so swapping them compiles. Keep this order.
    TimeRangeItem(timeRange, currentTimeRange, title, onSelectRange)
}

/**
 * Identity mapping: returns its argument unchanged, for example 3 gives 3.
 */
private fun newSportGamePickerFirstInt(it: Int): Int = it

/**
 * Identity mapping, like newSportGamePickerFirstInt: the input comes back as is.
 */
private fun newSportGamePickerSecondInt(it: Int): Int = it
