/*
 * Holds the screen state for a free-to-play prediction game and loads it through use cases. On
 * creation it loads the game config and a visibility flag. A call to getGameInfo stores the game
 * whose gameId every later request sends, and then loads the current offer state and the first
 * history page. The current offer state feeds both the pop-up status and messages in the main UI
 * state and the prize-day type and allowed actions in the claim-prize state. Selected answers pile
 * up through toggleAnswerId until submitPredictions sends them. An API authentication error in the
 * game, state, history, status or submit requests starts the session-expired flow.
 */
package com.cydedor.freetoplay.ui

import androidx.annotation.StringRes
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.mybets.BetSlip
import com.cydedor.commonui.ui.screens.account.viewModel.inbox.isApiAuthError
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.freetoplay.changestatus.ChangeFTPStatusParams
import com.cydedor.data.repository.freetoplay.createticket.CreateFTPTicketParams
import com.cydedor.data.repository.freetoplay.currentstate.CurrentFTPStateData
import com.cydedor.data.repository.freetoplay.currentstate.CurrentFTPStateParams
import com.cydedor.data.repository.freetoplay.gameinfo.FTPGameInfoData
import com.cydedor.data.repository.freetoplay.gameinfo.FTPGameInfoParams
import com.cydedor.data.repository.freetoplay.history.FTPHistoryParams
import com.cydedor.data.repository.freetoplay.predictiondetails.FTPPredictionDetailsParams
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetails
import com.cydedor.data.service.map
import com.cydedor.data.service.processResult
import com.cydedor.data.usecase.freetoplay.changestatus.ChangeFTPStatusUseCase
import com.cydedor.data.usecase.freetoplay.createticket.CreateFTPTicketUseCase
import com.cydedor.data.usecase.freetoplay.currentstate.GetCurrentFTPStateUseCase
import com.cydedor.data.usecase.freetoplay.gameinfo.GetFTPGameInfoUseCase
import com.cydedor.data.usecase.freetoplay.history.GetFTPHistoryUseCase
import com.cydedor.data.usecase.freetoplay.predictiondetails.GetFTPPredictionDetailsForMyBetsUseCase
import com.cydedor.data.usecase.freetoplay.tutorial.GetFTPTutorialShownUseCase
import com.cydedor.data.usecase.freetoplay.tutorial.SetFTPTutorialShownUseCase
import com.cydedor.data.usecase.freetoplay.visibility.GetFTPVisibilityUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import com.cydedor.data.usecase.marketConfig.GetFTPConfigUseCase
import com.cydedor.data.usecase.session.ObserveSessionTokenUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.freetoplay.ui.models.ClaimPrizeUiState
import com.cydedor.freetoplay.ui.models.ErrorInfo
import com.cydedor.freetoplay.ui.models.FTPConfigUiModel
import com.cydedor.freetoplay.ui.models.FTPHistoryUiMapper
import com.cydedor.freetoplay.ui.models.FTPHistoryUiState
import com.cydedor.freetoplay.ui.models.FTPMessageUiModel
import com.cydedor.freetoplay.ui.models.FTPTutorialTeam
import com.cydedor.freetoplay.ui.models.FreeToPlayUiState
import com.cydedor.freetoplay.ui.models.PrizeDayType
import com.cydedor.freetoplay.ui.models.SelectedQuestionsData
import com.cydedor.freetoplay.ui.models.StreakAction
import com.cydedor.freetoplay.ui.models.StreakEvent
import com.cydedor.freetoplay.ui.statuses.OfferStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Each private MutableStateFlow is exposed read-only through a getter of the matching StateFlow
 * type. Every request goes through the inherited execute helper, and the value returned by block
 * is handed to blockOnMain.
 */
@HiltViewModel
class FTPViewModel @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val createFTPTicketUseCase: CreateFTPTicketUseCase,
    private val changeFTPStatusUseCase: ChangeFTPStatusUseCase,
    private val getFTPHistoryUseCase: GetFTPHistoryUseCase,
    private val getFTPPredictionDetailsUseCase: GetFTPPredictionDetailsForMyBetsUseCase,
    private val getCurrentFTPStateUseCase: GetCurrentFTPStateUseCase,
    private val getFTPGameInfoUseCase: GetFTPGameInfoUseCase,
    private val observeSessionTokenUseCase: ObserveSessionTokenUseCase,
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    private val getFTPConfigUseCase: GetFTPConfigUseCase,
    private val getFTPTutorialShownUseCase: GetFTPTutorialShownUseCase,
    private val setFTPTutorialShownUseCase: SetFTPTutorialShownUseCase,
    private val getFTPVisibilityUseCase: GetFTPVisibilityUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Null until getGameInfo succeeds or after clearStates. Until then, state, history, status and
     * ticket requests send gameId 0.
     */
    private val _gameInfoViewState = MutableStateFlow<FTPGameInfoData?>(null)

    internal val gameInfoViewState: StateFlow<FTPGameInfoData?>
        get() = _gameInfoViewState

    private val _freeToPlayViewState = MutableStateFlow(FreeToPlayUiState())

    internal val freeToPlayViewState: StateFlow<FreeToPlayUiState>
        get() = _freeToPlayViewState

    /**
     * Last offer state from the server. getCurrentState or changeUserStatus replaces it,
     * claimFinalPrize edits it locally, and clearStates resets it to null.
     */
    private val _currentOfferViewState = MutableStateFlow<CurrentFTPStateData?>(null)

    internal val currentOfferViewState: StateFlow<CurrentFTPStateData?>
        get() = _currentOfferViewState

    private val _historyViewState = MutableStateFlow(FTPHistoryUiState())

    internal val historyViewState: StateFlow<FTPHistoryUiState>
        get() = _historyViewState

    private val _claimPrizeViewState = MutableStateFlow(ClaimPrizeUiState())

    internal val claimPrizeUiState: StateFlow<ClaimPrizeUiState>
        get() = _claimPrizeViewState

    /**
     * One entry per question, in the order the questions were first picked. toggleAnswerId
     * replaces the whole list, and a successful submission or clearStates empties it.
     */
    private val _selectedAnswersViewState = MutableStateFlow<List<SelectedQuestionsData>>(emptyList())

    internal val selectedAnswersViewState: StateFlow<List<SelectedQuestionsData>>
        get() = _selectedAnswersViewState

    private val _ftpConfigViewState = MutableStateFlow(FTPConfigUiModel())

    internal val ftpConfigViewState: StateFlow<FTPConfigUiModel>
        get() = _ftpConfigViewState

    private val ftpHistoryItemMapper = FTPHistoryUiMapper()

    /**
     * Starts as true, so the feature counts as visible until the visibility request returns a
     * successful result.
     */
    private val _f2pVisibleState =  MutableStateFlow(true)

    val f2pVisibleState: StateFlow<Boolean>
        get() = _f2pVisibleState

    /**
     * Config and visibility do not depend on the game id, so they load at creation. Game data
     * waits for an explicit getGameInfo call.
     */
    init {
        loadConfig()
        checkIfFTPIsVisible()
    }

    /**
     * Only a successful result changes the flag, because map handles just the success value. A
     * failed request leaves the previous value in place.
     */
    private fun checkIfFTPIsVisible() {
        execute(
            block = {
                getFTPVisibilityUseCase.execute()
            },
            blockOnMain = { visibleResult ->

                visibleResult.map { visible ->
                    _f2pVisibleState.update {
                        visible
                    }
                }

            }
        )
    }

    /**
     * Picks the prize-day type from the prize counters. With 3 of 3 prizes claimed and
     * isMaxPrizeWon true it returns LAST_PRIZE_DAY. With 3 of 3 and the flag false it returns
     * NO_CASHOUT_PRIZE_DAY. With 2 of 3 it returns REGULAR_PRIZE_DAY.
     */
    private fun determinePrizeDay(currentFTPState: CurrentFTPStateData): PrizeDayType {
        // The comparison uses nullable values. If prizes is null, both sides are null and the
        // state still counts as the last prize day.
        val isOnLastPrizeDay = (currentFTPState.prizes?.claimedPrizes == currentFTPState.prizes?.totalPrizesCount)
        return when {
            (currentFTPState.isMaxPrizeWon && isOnLastPrizeDay) -> {
                PrizeDayType.LAST_PRIZE_DAY
            }

            (isOnLastPrizeDay) -> {
                PrizeDayType.NO_CASHOUT_PRIZE_DAY
            }

            else -> {
                PrizeDayType.REGULAR_PRIZE_DAY
            }
        }
    }

    /**
     * Loads the offer state for the stored game and spreads it over three flows. It needs
     * getGameInfo to have set the game first, or it asks for gameId 0.
     */
    private fun getCurrentState() {
        execute(
            errHandler = {
                showErrorPopup(StringResources.there_was_an_error_try_again)
            },
            block = {
                val currentGameInfo = _gameInfoViewState.value
                val currentFTPState =
                    getCurrentFTPStateUseCase.execute(CurrentFTPStateParams(gameId = currentGameInfo?.gameId ?: 0L))
                if (currentFTPState.isSuccess()) {
                    // A failed request is turned into null instead of an error, so blockOnMain
                    // still runs and resets the UI to its no-offer defaults.
                    return@execute currentFTPState.data
                } else {
                    if (currentFTPState.isApiAuthError()) {
                        // The null result below still resets the UI while the session-expired flow
                        // runs.
                        handleSessionExpired()
                    }
                    return@execute null
                }
            },
            blockOnMain = { currentFTPState ->
                _currentOfferViewState.update { currentFTPState }
                _freeToPlayViewState.update {
                    // A null state or a null currentState shows NO_OFFER. The string must match an
                    // OfferStatus name exactly, because valueOf accepts no other text.
                    it.copy(
                        ftpStatePopUp = OfferStatus.valueOf(
                            currentFTPState?.currentState ?: OfferStatus.NO_OFFER.name
                        ),
                        ftpMessages = currentFTPState?.messages?.filter {
                            // MAX_PRIZE_WON is dropped here. The remaining strings are kept only
                            // if they match a StreakEvent name, so unknown messages disappear
                            // without an error.
                            it != "MAX_PRIZE_WON"
                        }?.mapNotNull { message ->
                            StreakEvent.entries.find { it.name == message }?.let { FTPMessageUiModel(it) }
                        } ?: emptyList()
                    )
                }
                _claimPrizeViewState.update {
                    // With no state, the prize day is null and the action list is empty. Action
                    // strings that match no StreakAction name are skipped.
                    it.copy(
                        claimPrizeDay = if (currentFTPState != null) {
                            determinePrizeDay(currentFTPState)
                        } else {
                            null
                        },
                        claimPrizeActions = currentFTPState?.availableActions?.mapNotNull {
                            StreakAction.entries.find { action -> action.name == it }
                        } ?: emptyList()
                    )
                }

            }
        )
    }

    /**
     * The flags ask for re-authentication without a logout. The result is not read, and no UI
     * state changes here.
     */
    private fun handleSessionExpired() {
        execute(
            block = {
                sessionExpiredUseCase.execute(
                    params = SessionExpiredParams(
                        isLogout = false,
                        shouldTriggerAuthentication = true
                    )
                )
            }
        )
    }

    /**
     * Failure of the config request gives a default FTPConfigUiModel. Every null text field in a
     * successful response becomes an empty string, so the UI never sees null config text.
     */
    private fun loadConfig() {
        execute(
            block = {
                getFTPConfigUseCase.execute().run {
                    if (isSuccess()) {
                        FTPConfigUiModel(
                            currency = data.currency ?: "",
                            rulesLink = data.rulesLink ?: "",
                            backgroundImageUrl = data.backgroundImage ?: "",
                            tutorialVideoUrl = data.free2PlayTutorialVideoURL ?: "",
                            embedVideoUrl = data.embedVideoUrl ?: "",
                            cdnPrefix = data.cdnPrefix ?: "",
                            tutorialTeams = data.tutorialTeams?.mapValues {
                                // Keeps the map keys and copies only the name and image of each
                                // tutorial team.
                                FTPTutorialTeam(
                                    name = it.value.name,
                                    image = it.value.image
                                )
                            } ?: emptyMap()
                        )
                    } else {
                        FTPConfigUiModel()
                    }
                }
            },
            blockOnMain = { config ->
                _ftpConfigViewState.update {
                    config
                }
            }
        )
    }

    /**
     * Sets only the error in the main UI state. dismissErrorPopUp clears it again.
     */
    private fun showErrorPopup(@StringRes errorRes: Int) {
        _freeToPlayViewState.update {
            it.copy(
                error = ErrorInfo(
                    errorRes = errorRes
                ),
            )
        }

    }

    /**
     * Sends a StreakAction for the given ticket as rewardId. A null action is sent as an empty
     * string, and a missing game as id 0.
     */
    fun changeUserStatus(newStatus: StreakAction?, ticketId: Long) {
        execute(
            errHandler = {
                showErrorPopup(StringResources.there_was_an_error_try_again)
            },
            block = {
                val statusParams = ChangeFTPStatusParams(
                    gameId = _gameInfoViewState.value?.gameId ?: 0L,
                    action = newStatus?.name ?: "",
                    rewardId = ticketId,
                )
                val result = changeFTPStatusUseCase.execute(statusParams)
                result.processResult(
                    onSuccess = {
                        _currentOfferViewState.update { data -> result.data }
                        _freeToPlayViewState.update { currentData ->
                            currentData.copy(
                                ftpStatePopUp = OfferStatus.valueOf(
                                    result.data.currentState ?: OfferStatus.NO_OFFER.name
                                )
                            )
                        }
                    },
                    onError = { error ->
                        if ((error as? UIError.NetworkError)?.errorType == NetworkErrorType.API_AUTHENTICATION) {
                            // An authentication failure starts the session-expired flow with no
                            // error pop-up. Other failures show the generic error pop-up.
                            handleSessionExpired()
                        } else {
                            showErrorPopup(StringResources.there_was_an_error_try_again)
                        }

                    }
                )
            }
        )
    }

    /**
     * Sets showUserNotVerified to true for any verification status other than "VERIFIED". A failed
     * request leaves the flag unchanged.
     */
    fun checkIfUserIsAllowed() {
        execute(
            block = {
                getUserDataUseCase.execute()
            },
            blockOnMain = { userInfo ->
                if (userInfo.isSuccess()) {
                    // Despite its name, isAllowed is true when the user is not verified, and it is
                    // stored as showUserNotVerified.
                    val isAllowed = userInfo.data.userVerificationStatus != "VERIFIED"
                    _freeToPlayViewState.update {
                        it.copy(showUserNotVerified = isAllowed)
                    }
                }
            }
        )
    }

    /**
     * Reloads the offer state only when the locale actually changes.
     */
    fun checkLocale() {
        execute(
            block = {
                val currentLocale = getLocaleCodeUseCase.execute()
                return@execute currentLocale
            },
            blockOnMain = {
                if (it.isSuccess()) {
                    // The first successful call finds languageCode null and only stores the code.
                    // A later call with a different code stores it and reloads the state. The same
                    // code does nothing.
                    val previousLocale = _freeToPlayViewState.value.languageCode

                    when {
                        previousLocale == null -> {
                            _freeToPlayViewState.update { currentData ->
                                currentData.copy(
                                    languageCode = it.data
                                )
                            }
                        }

                        previousLocale != it.data -> {
                            _freeToPlayViewState.update { currentData ->
                                currentData.copy(
                                    languageCode = it.data
                                )
                            }
                            // Refetches the offer state after a locale change. History and game
                            // info are not reloaded.
                            getCurrentState()
                        }
                    }
                }
            }
        )
    }

    /**
     * Changes the local state only and sends no request. A null or empty currentState becomes
     * READY_TO_PLAY, any other value is kept, and alternativeCurrentState is cleared. With no
     * loaded state, nothing changes.
     */
    fun claimFinalPrize() {
        _currentOfferViewState.update {
            it?.copy(
                currentState = it.currentState?.ifEmpty { "READY_TO_PLAY" } ?: "READY_TO_PLAY",
                alternativeCurrentState = ""
            )
        }
    }

    /**
     * Resets the main UI state, history, offer, selected answers and game info. Config,
     * claim-prize state and visibility keep their values.
     */
    fun clearStates() {
        _freeToPlayViewState.update {
            FreeToPlayUiState()
        }
        _historyViewState.update {
            FTPHistoryUiState()
        }
        _currentOfferViewState.update {
            null
        }
        _selectedAnswersViewState.update {
            emptyList()
        }
        _gameInfoViewState.update {
            null
        }
    }

    fun dismissErrorPopUp() {
        _freeToPlayViewState.update {
            it.copy(
                error = null,
            )
        }
    }

    /**
     * Hides matching messages by setting isVisible to false instead of removing them. Every entry
     * with that StreakEvent is hidden, and all other entries keep their order.
     */
    fun dismissMessage(message: StreakEvent) {
        val filteredMessages = _freeToPlayViewState.value.ftpMessages.toMutableList().map { filteredMessage ->
            if (filteredMessage.message == message) {
                filteredMessage.copy(isVisible = false)
            } else {
                filteredMessage
            }
        }

        _freeToPlayViewState.update {
            it.copy(ftpMessages = filteredMessages)
        }
    }

    /**
     * After a submission is acknowledged, reloads the offer state and restarts history at page 0,
     * so the new ticket shows up.
     */
    fun dismissSuccessPopUp() {
        _freeToPlayViewState.update {
            it.copy(
                submissionSuccess = false
            )
        }
        getCurrentState()
        getHistory(0)
    }

    /**
     * The use case reports whether the tutorial was already shown, so showTutorial is set to its
     * opposite. On failure, the error message is copied into the main UI state instead.
     */
    fun getFTPFirstTimeTutorial() {
        execute(
            block = {
                getFTPTutorialShownUseCase.execute()
            },
            blockOnMain = {
                if (it.isSuccess()) {
                    _freeToPlayViewState.update { currentData ->
                        currentData.copy(
                            showTutorial = !it.data!!
                        )
                    }
                } else {
                    _freeToPlayViewState.update { currentData ->
                        currentData.copy(
                            error = ErrorInfo(
                                errorMessage = (it.error as UIError).errorMessage
                            )
                        )
                    }
                }
            }
        )
    }

    /**
     * Entry point for game data. Only after a successful load does it request the offer state and
     * the first history page, because both read the stored gameId.
     */
    fun getGameInfo() {
        execute(
            errHandler = {
                showErrorPopup(StringResources.there_was_an_error_try_again)
            },
            block = {
                getFTPGameInfoUseCase.execute(FTPGameInfoParams())
            },
            blockOnMain = {
                if (it.isSuccess()) {
                    // Stores the game before the two loads below, so they read its id rather than
                    // the old value.
                    _gameInfoViewState.update { data -> it.data }
                    getCurrentState()
                    getHistory(0)
                } else if (it.isApiAuthError()) {
                    handleSessionExpired()
                }

            }
        )
    }

    /**
     * Loads one page of 10 history items. Page 0 replaces the list, and any other page appends to
     * it. For example, loading page 1 after page 0 gives up to 20 items.
     */
    fun getHistory(page: Int) {
        // While the request runs, the state reports loading with no next page.
        _historyViewState.update { currentState ->
            currentState.copy(
                hasNext = false,
                loading = true
            )
        }
        // If the request throws, the error handler shows the generic pop-up and clears the loading
        // flag. Otherwise the result of block replaces the whole history state.
        execute(
            errHandler = {
                showErrorPopup(StringResources.there_was_an_error_try_again)
                _historyViewState.update { currentState ->
                    currentState.copy(
                        loading = false
                    )
                }
            },
            block = {
                val currentGameInfo = _gameInfoViewState.value
                val historyResult = getFTPHistoryUseCase.execute(
                    FTPHistoryParams(
                        gameId = currentGameInfo?.gameId ?: 0L,
                        pageNumber = page,
                        pageSize = 10
                    )
                )

                if (historyResult.isSuccess()) {
                    val historyItems = historyResult.data.items.map { ftpHistoryItemMapper.toUiModel(it) }
                    val newList = if (page == 0) {
                        historyItems
                    } else {
                        // Appends to the list as it stands when block runs, so the pages must be
                        // requested in order to keep the items in order.
                        historyViewState.value.items + historyItems
                    }
                    // hasNext follows the server's pageable flag and becomes false when that flag
                    // is missing.
                    return@execute historyViewState.value.copy(
                        items = newList,
                        currentPage = page,
                        hasNext = historyResult.data.pageable?.hasNext ?: false,
                        loading = false
                    )
                } else {
                    if (historyResult.isApiAuthError()) {
                        handleSessionExpired()
                    }
                    // On failure, the items already loaded stay in place, and only loading and
                    // hasNext are cleared.
                    return@execute historyViewState.value.copy(
                        hasNext = false,
                        loading = false
                    )
                }

            },
            blockOnMain = { historyState ->
                _historyViewState.update { historyState }
            }
        )
    }

    /**
     * Gives the result through callbacks instead of a flow. onSuccess always gets null as the
     * BetSlip. onError runs both when the result is an error and when the call throws.
     */
    fun loadDetails(predictionId: Long, onSuccess: (BetSlipDetails, BetSlip?) -> Unit, onError: () -> Unit) {
        execute(
            errHandler = {
                it.printStackTrace()
                onError.invoke()
            },
            block = {
                getFTPPredictionDetailsUseCase.execute(FTPPredictionDetailsParams(predictionId = predictionId)).processResult(
                    onSuccess = {
                        onSuccess.invoke(it, null)
                    },
                    onError = {
                        onError.invoke()
                    }
                )
            }
        )
    }

    /**
     * Stores the given flag and then hides the tutorial in the UI. The flag is not read back.
     */
    fun setFTPFirstTimeTutorial(isFirstTimeUsage: Boolean) {
        execute(
            block = {
                setFTPTutorialShownUseCase.execute(
                    isFirstTimeUsage
                )
            },
            blockOnMain = {
                _freeToPlayViewState.update { currentData ->
                    currentData.copy(
                        showTutorial = false
                    )
                }
            }
        )
    }

    /**
     * Sends all selected answers as one ticket. The in-progress flag is set before the request and
     * cleared on every outcome.
     */
    fun submitPredictions() {
        _freeToPlayViewState.update {
            it.copy(submissionInProgress = true)
        }
        execute(
            errHandler = {
                _freeToPlayViewState.update {
                    // A thrown request ends with a default ErrorInfo, which carries no text or
                    // resource set here.
                    it.copy(submissionInProgress = false, submissionSuccess = false, error = ErrorInfo())
                }
            },
            block = {
                val currentGameInfo = _gameInfoViewState.value
                val createTicketParams = CreateFTPTicketParams(
                    gameId = currentGameInfo?.gameId?.toInt() ?: 0,
                    answerIds = _selectedAnswersViewState.value.map { it.answersId.toInt() }
                )
                return@execute createFTPTicketUseCase.execute(createTicketParams)
            },
            blockOnMain = {
                it.processResult(
                    onSuccess = {
                        _freeToPlayViewState.update {
                            // Success clears any error and empties the selection, so the next
                            // round starts with no answers.
                            it.copy(submissionInProgress = false, submissionSuccess = true, error = null)
                        }
                        _selectedAnswersViewState.update {
                            emptyList()
                        }
                    },
                    onError = { error ->
                        if ((error as? UIError.NetworkError)?.errorType == NetworkErrorType.API_AUTHENTICATION) {
                            // An authentication failure clears the submission flags but sets no
                            // error, and then starts the session-expired flow.
                            _freeToPlayViewState.update {
                                it.copy(submissionInProgress = false, submissionSuccess = false)
                            }
                            handleSessionExpired()
                        } else {
                            _freeToPlayViewState.update {
                                it.copy(submissionInProgress = false, submissionSuccess = false, error = ErrorInfo())
                            }
                        }
                    },
                )
            })
    }

    /**
     * Adds, changes or removes the answer for one question. The cap on distinct questions is
     * numberOfMatchesToPlay of the game level whose number equals the current offer level. With no
     * matching level the cap is 0, so no new question can be added.
     */
    fun toggleAnswerId(questionId: Long, answersId: Long) {

        execute(
            block = {
                val currentGameInfo = _gameInfoViewState.value
                val level = currentGameInfo?.gameLevels?.find {
                    it.levelNumber == _currentOfferViewState.value?.currentLevel
                }
                val maxSize = level?.numberOfMatchesToPlay ?: 0
                val currentMap = _selectedAnswersViewState.value.toMutableList()
                // Picking the same answer again deselects it; a new question is added only below the level's limit
                val index = currentMap.indexOfFirst { it.questionId == questionId }
                if (index != -1) {
                    // For example, with a cap of 3: picking a new answer for a listed question
                    // replaces it in place, picking the same answer removes the entry, and a
                    // fourth question is ignored.
                    if (currentMap[index].answersId == answersId) {
                        currentMap.removeAt(index)
                    } else {
                        currentMap[index] = currentMap[index].copy(questionId, answersId)
                    }
                } else if (currentMap.size < maxSize) {
                    currentMap.add(SelectedQuestionsData(questionId, answersId))
                }
                return@execute currentMap
            },
            blockOnMain = {
                _selectedAnswersViewState.value = it
            }
        )
    }

    /**
     * Only changes the flag in the UI state and sends no request.
     */
    fun toggleRules(show: Boolean) {
        _freeToPlayViewState.update {
            it.copy(
                showRules = show
            )
        }
    }

    /**
     * Only changes the UI flag. The stored tutorial-shown flag is changed only by
     * setFTPFirstTimeTutorial.
     */
    fun toggleTutorial(show: Boolean) {
        _freeToPlayViewState.update {
            it.copy(
                showTutorial = show
            )
        }
    }
}
