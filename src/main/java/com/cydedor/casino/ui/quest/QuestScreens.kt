package com.cydedor.casino.ui.quest

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.casino.ui.home.composables.CasinoEmptyScreen
import com.cydedor.casino.ui.quest.composables.QuestNotOngoingWidget
import com.cydedor.casino.ui.quest.composables.QuestProgressDashboardWidget
import com.cydedor.casino.ui.quest.composables.QuestThemeWidget
import com.cydedor.casino.ui.quest.details.QuestDetailsBottomSheetScaffold
import com.cydedor.casino.ui.quest.details.QuestDetailsViewModel
import com.cydedor.casino.ui.quest.dialog.QuestResponseDialog
import com.cydedor.casino.ui.quest.models.QuestTimeCountDownData
import com.cydedor.casino.ui.quest.store.QuestStoreDialog
import com.cydedor.casino.ui.quest.store.QuestStoreViewModel
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.data.repository.quest.lobby.QuestStatus

/**
 * The quest route: the current quest with its games, the player's progress, the rewards the
 * points can buy (store dialog and its response dialog) and the details sheet. Links go through
 * onAction; onNavigate opens another route.
 */
@Composable
fun QuestScreens(
    viewModel: QuestViewModel,
    filterViewModel: QuestFilterViewModel,
    storeViewModel: QuestStoreViewModel,
    detailsViewModel: QuestDetailsViewModel,
    onAction: (String, String) -> Unit,
    onClose: () -> Unit,
    onNavigate: (String) -> Unit,
) {
    val state by viewModel.questViewState.collectAsStateWithLifecycle()
    val storeState by storeViewModel.questStoreViewState.collectAsStateWithLifecycle()
    val detailsState by detailsViewModel.questDetailsViewState.collectAsStateWithLifecycle()
    val questLobby = state.questLobby
    val questUuid = questLobby?.questUuid

    // The Unit key runs this once each time the screen enters composition, so the lobby is
    // reloaded on every visit.
    LaunchedEffect(Unit) {
        viewModel.setReloadQuestLobby()
    }
    // Games load only once a quest is known, and again whenever its uuid changes. The filter
    // selection at that moment is sent, and the offered filters come back through setFilters.
    LaunchedEffect(questUuid) {
        if (questUuid != null) {
            viewModel.loadQuestGames(isInitialRequest = true, filter = filterViewModel.filterItems(), onFilters = filterViewModel::setFilters)
        }
    }

    Box(modifier = Modifier.fillMaxSize().background(MozzartAppTheme.colors.secondary)) {
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(StringResources.quest_title),
                    color = MozzartAppTheme.colors.darkBackgroundText,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.weight(1f)
                )
                Text(
                    text = "✕",
                    color = MozzartAppTheme.colors.darkBackgroundText,
                    modifier = Modifier.clickable { onClose() }.padding(8.dp)
                )
            }

            when {
                // Checked first, so a logged-out user sees the logged-out message even if a lobby
                // is still held.
                !state.isUserLoggedIn -> CasinoEmptyScreen(stringResource(StringResources.quest_logged_out_description))
                // While loading with no lobby, nothing shows under the header. Only after loading
                // ends does the upcoming message appear.
                questLobby == null -> if (!state.isLoading) CasinoEmptyScreen(stringResource(StringResources.quest_upcoming_description))
                else -> {
                    QuestThemeWidget(
                        showAllGames = { detailsViewModel.showQuestDetails() },
                        navigateToQuest = { onNavigate(QUEST_ROUTE) },
                        questLobby = questLobby,
                        setReloadQuestLobby = viewModel::setReloadQuestLobby,
                        setReloadQuestProgress = viewModel::setReloadQuestProgress,
                        questTimeCountDownData = QuestTimeCountDownData()
                    )
                    // An ongoing quest whose progress has not arrived shows neither widget. A
                    // quest that is not ongoing shows QuestNotOngoingWidget, with completed
                    // telling the two ended states apart.
                    val progress = state.questProgress
                    if (questLobby.questStatus == QuestStatus.ONGOING && progress != null) {
                        QuestProgressDashboardWidget(
                            questLobby = questLobby,
                            questProgress = progress,
                            openQuestDetails = detailsViewModel::showQuestDetails
                        )
                    } else if (questLobby.questStatus != QuestStatus.ONGOING) {
                        QuestNotOngoingWidget(
                            completed = questLobby.questStatus == QuestStatus.COMPLETED,
                            onClick = onClose
                        )
                    }
                    // A missing level or cost shows as blank text. Tapping selects the reward,
                    // which opens the store dialog below.
                    state.availableRewards.forEach { reward ->
                        Text(
                            text = "${reward.level ?: ""}  ${reward.cost?.formatPayout().orEmpty()}",
                            color = MozzartAppTheme.colors.darkBackgroundText,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { storeViewModel.setSelectedReward(reward) }
                                .padding(12.dp)
                        )
                    }
                }
            }
        }

        // The store dialog is visible exactly while a reward is selected. Cancel unselects it,
        // which closes the dialog.
        AnimatedDialog(visible = storeState.selectedReward != null) {
            QuestStoreDialog(
                claimId = questUuid,
                rewards = storeState.selectedReward,
                onCancelClick = storeViewModel::unselectReward,
                onClaimClick = storeViewModel::claimReward,
                setReloadQuestAvailableRewards = viewModel::loadAvailableRewards
            )
        }

        // Read once into a local, so the visibility check and the dialog content see the same
        // response.
        val response = storeState.showResponseDialog
        AnimatedDialog(visible = response != null) {
            // Try again first clears the response, then reselects its reward, which reopens the
            // store dialog.
            if (response != null) {
                QuestResponseDialog(
                    rewards = response.reward,
                    dialogType = response.type,
                    dismissDialog = storeViewModel::clearResponseDialog,
                    onTryAgainClick = {
                        storeViewModel.clearResponseDialog()
                        response.reward?.let { storeViewModel.setSelectedReward(it) }
                    },
                    navigateToQuest = storeViewModel::clearResponseDialog,
                    setReloadQuestLobby = viewModel::setReloadQuestLobby,
                    setReloadQuestProgress = viewModel::setReloadQuestProgress
                )
            }
        }

        // The sheet shows the played games once the details have loaded them, and the quest's
        // games until then.
        QuestDetailsBottomSheetScaffold(
            showSheet = detailsState.showQuestDetails,
            selectedTabType = detailsState.selectedTab,
            onDismiss = detailsViewModel::hideQuestDetails,
            onTabClick = detailsViewModel::changeTab,
            title = questLobby?.name,
            getQuestPlayedGames = detailsViewModel::getQuestPlayedGames,
            getCheckpointHistory = detailsViewModel::getQuestCheckpointHistory,
            games = detailsState.playedGames ?: state.games,
            navigateToQuest = detailsViewModel::hideQuestDetails,
            checkpoints = detailsState.checkpoints,
            setReloadQuestLobby = viewModel::setReloadQuestLobby,
            setReloadQuestProgress = viewModel::setReloadQuestProgress
        )
    }
}

/**
 * The route the theme widget asks onNavigate to open.
 */
private const val QUEST_ROUTE = "QUEST_ROUTE"
