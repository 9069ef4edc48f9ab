/*
 * Builds the free-to-play offer screen as one Box whose children stack in the order they are
 * written, so the later popups and dialogs draw over the offer list and answer bar. Data comes in
 * two ways: snapshot parameters (uiState, ftpState, gameInfo, config) and three view-model flows
 * collected with lifecycle awareness. User actions go back to the view model through method
 * references, or out through the navigation lambdas. The only local state is whether the tutorial
 * video is open: the rules screen sets it and the sheet clears it.
 */
package com.cydedor.freetoplay.ui.screens.offer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.contests.NotVerifiedPopup
import com.cydedor.data.repository.freetoplay.currentstate.CurrentFTPStateData
import com.cydedor.data.repository.freetoplay.gameinfo.FTPGameInfoData
import com.cydedor.freetoplay.ui.FTPViewModel
import com.cydedor.freetoplay.ui.models.FTPConfigUiModel
import com.cydedor.freetoplay.ui.models.FreeToPlayUiState
import com.cydedor.freetoplay.ui.popups.FTPNotVisiblePopUp
import com.cydedor.freetoplay.ui.popups.OfferStatePopup
import com.cydedor.freetoplay.ui.screens.FTPRulesScreen
import com.cydedor.freetoplay.ui.screens.FTPVideoSheet
import com.cydedor.freetoplay.ui.screens.offer.views.OfferListView
import com.cydedor.freetoplay.ui.screens.offer.views.SelectedAnswersView

const val EMPTY_OFFER_INDEX = 4

@Composable
fun FTPOfferScreen(
    uiState: FreeToPlayUiState,
    ftpState: CurrentFTPStateData?,
    gameInfo: FTPGameInfoData?,
    ftpConfigState: FTPConfigUiModel,
    ftpViewModel: FTPViewModel,
    navigateToScreen: (String) -> Unit,
    navigateToOffer : () -> Unit,
    navigateToDeposit : () -> Unit
) {
    // Lifecycle-aware collection pauses updates while the screen is below STARTED. Each new value
    // recomposes the list and the selection bar.
    val selectedAnswers by ftpViewModel.selectedAnswersViewState.collectAsStateWithLifecycle()
    val historyState by ftpViewModel.historyViewState.collectAsStateWithLifecycle()
    val f2pVisible by ftpViewModel.f2pVisibleState.collectAsStateWithLifecycle()
    // remember keeps this flag across recompositions only. It resets to false when the screen
    // leaves composition.
    var showVideo by remember { mutableStateOf(false) }

    // skipPartiallyExpanded makes the video sheet open straight to its full height, with no
    // half-open stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Null fallbacks let the list draw before data arrives: an empty name, prize "0", null
        // questions and an empty state string. The second argument is true only for verified
        // users. Progress and max level fall back to 0 and are widened to Long. A details click
        // appends the tapped id to the history-details route.
        OfferListView(
            f2pVisible,
            !uiState.showUserNotVerified,
            gameInfo?.gameName?: "",
            gameInfo?.biggestPrize ?:"0",
            ftpState?.dailyOffer?.questions,
            selectedAnswers,
            historyState,
            ftpState?.currentState?:"",
            ftpConfigState.cdnPrefix,
            loadHistory = ftpViewModel::getHistory,
            toggleAnswerId = ftpViewModel::toggleAnswerId,
            toggleRules = ftpViewModel::toggleRules,
            onDetailsClick = {
                navigateToScreen("FTP_HISTORY_DETAILS_ROUTE/$it")
            },
            predictedCycles = (ftpState?.currentProgress ?: 0).toLong(),
            totalCycles = (ftpState?.maxLevel ?: 0).toLong(),
        )
        OfferStatePopup(uiState.ftpStatePopUp, navigateToOffer)
        // With no current state the level defaults to 1, and with no game info the levels default
        // to an empty list.
        SelectedAnswersView(
            selectedAnswers,
            gameInfo?.gameLevels ?: listOf(),
            ftpState?.currentLevel ?: 1,
            uiState.submissionInProgress,
            ftpViewModel::submitPredictions
        )

        // The uiState flags drive rules and tutorial visibility. openVideo only flips the local
        // flag, and setFirstTimeTutorial always passes true.
        FTPRulesScreen(
            uiState.showRules,
            uiState.showTutorial,
            gameInfo,
            ftpConfigState,
            ftpViewModel::toggleRules,
            ftpViewModel::toggleTutorial,
            openVideo = { showVideo = true },
            setFirstTimeTutorial = { ftpViewModel.setFTPFirstTimeTutorial(true) },
        )

        // The sheet is composed only when a URL exists. With an empty URL, openVideo still sets
        // showVideo, but nothing appears.
        if (ftpConfigState.tutorialVideoUrl.isNotEmpty()) {
            FTPVideoSheet(
                modalSheetState = sheetState,
                isVisible = showVideo,
                url = ftpConfigState.tutorialVideoUrl,
                onDismiss = { showVideo = false }
            )
        }

        // needContrast follows the same flag as visibility, so it is true whenever the popup
        // shows.
        NotVerifiedPopup(
            uiState.showUserNotVerified,
            goToVerificationClick = {
                navigateToScreen("verify_account_ixrerex_route")
            },
            needContrast = uiState.showUserNotVerified
        )
        // The same f2pVisible value drives both this popup and the offer list.
        FTPNotVisiblePopUp(
            f2pVisible,
            goToDepositClick = navigateToDeposit
        )

        // The success dialog stays up while submissionSuccess is true. Dismissal is routed to the
        // view model.
        AnimatedDialog(
            uiState.submissionSuccess
        ) {
            BaseDialog(
                label = stringResource(StringResources.ftp_submit_success_label),
                secondaryLabel = stringResource(StringResources.ftp_submit_success_secondary_label),
                positiveButtonText = stringResource(StringResources.ftp_submit_success),
                onDismissClick = {
                    ftpViewModel.dismissSuccessPopUp()
                }
            )
        }

        AnimatedDialog(
            uiState.error!= null
        ) {
            // Each field falls back on its own. For the button, errorMessage text wins over
            // errorRes, so an error with both set shows the raw message. If both are null,
            // generic_error is used.
            BaseDialog(
                label = stringResource( uiState.error?.labelRes?: StringResources.error_title),
                secondaryLabel = stringResource(uiState.error?.secondaryLabel?: StringResources.error_occurred),
                positiveButtonText = uiState.error?.errorMessage ?: stringResource(uiState.error?.errorRes?: StringResources.generic_error),
                onDismissClick = {
                    ftpViewModel.dismissErrorPopUp()
                }
            )
        }

        // Each message gets its own dialog with its own visibility, and dismissing one passes that
        // message back. Later entries draw above earlier ones.
        uiState.ftpMessages.forEach { popupData ->
            AnimatedDialog(
                popupData.isVisible
            ) {
                BaseDialog(
                    label = stringResource(popupData.message.labelRes),
                    secondaryLabel = stringResource(popupData.message.secondaryLabelRes),
                    positiveButtonText = stringResource(popupData.message.descriptionRes),
                    onDismissClick = {
                        ftpViewModel.dismissMessage(popupData.message)
                    }
                )
            }
        }
    }
}
