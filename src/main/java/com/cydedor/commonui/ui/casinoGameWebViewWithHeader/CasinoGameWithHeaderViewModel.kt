/*
 * Backs a casino game screen that shows a web-frame game under a header, keeping every piece of
 * screen data in one immutable state flow that each method updates through copy. Most loaders run
 * their use case inside execute from the base view model and write the result only when it
 * succeeds. The init block starts the login watch, the full game list, the quest socket listener
 * and the currency lookup. Frame templates from setUrls must be in state before getUrl formats
 * them. Quest progress loads only once quest availability is known. A callback passed to
 * startSocket is kept and called on quest level-up events.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.data.CasinoFrameUrls
import com.cydedor.data.repository.casino.data.CasinoGame
import com.cydedor.data.repository.casino.data.CasinoGameFetchParams
import com.cydedor.data.repository.casino.data.CasinoIsQuestAvailableData
import com.cydedor.data.repository.casino.data.CasinoPageGamesData
import com.cydedor.data.repository.quest.notification.QuestNotificationData
import com.cydedor.data.repository.quest.notification.QuestNotificationMetadata
import com.cydedor.data.repository.quest.progress.QuestProgressData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.casino.ClearOmegaUseCase
import com.cydedor.data.usecase.casino.GetCasinoAllGamesUseCase
import com.cydedor.data.usecase.casino.GetCasinoFavoriteGamesUseCase
import com.cydedor.data.usecase.casino.GetCasinoFrameUrlsUseCase
import com.cydedor.data.usecase.casino.GetCasinoGameUseCase
import com.cydedor.data.usecase.casino.GetCasinoIsQuestAvailableUseCase
import com.cydedor.data.usecase.casino.GetCasinoLastPlayedGamesUseCase
import com.cydedor.data.usecase.casino.GetOmegaRecommendedGamesUseCase
import com.cydedor.data.usecase.casino.LoginOmegaUseCase
import com.cydedor.data.usecase.marketConfig.GetCurrencyUseCase
import com.cydedor.data.usecase.quest.GetQuestProgressUseCase
import com.cydedor.data.usecase.quest.socket.EndQuestSocketConnectionUseCase
import com.cydedor.data.usecase.quest.socket.ObserveQuestSocketConnectionUseCase
import com.cydedor.data.usecase.quest.socket.StartQuestSocketConnectionUseCase
import com.cydedor.data.usecase.session.DestroySessionUseCase
import com.cydedor.data.usecase.session.ObserveSessionTokenUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.data.usecase.util.ShouldUseGreentube2InCasinoUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CasinoGameWithHeaderViewModel @Inject constructor(
    private val loginOmegaUseCase: LoginOmegaUseCase,
    private val clearOmegaUseCase: ClearOmegaUseCase,
    private val observeSessionTokenUseCase: ObserveSessionTokenUseCase,
    private val getCasinoFrameUrlsUseCase: GetCasinoFrameUrlsUseCase,
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val destroySessionUseCase: DestroySessionUseCase,
    private val getCasinoGameUseCase: GetCasinoGameUseCase,
    private val getOmegaRecommendedGamesUseCase: GetOmegaRecommendedGamesUseCase,
    private val getCasinoFavoriteGamesUseCase: GetCasinoFavoriteGamesUseCase,
    private val getCasinoLastPlayedGamesUseCase: GetCasinoLastPlayedGamesUseCase,
    private val getCasinoAllGamesUseCase: GetCasinoAllGamesUseCase,
    private val getQuestProgressUseCase: GetQuestProgressUseCase,
    private val startQuestSocketConnectionUseCase: StartQuestSocketConnectionUseCase,
    private val observeQuestSocketConnectionUseCase: ObserveQuestSocketConnectionUseCase,
    private val endQuestSocketConnectionUseCase: EndQuestSocketConnectionUseCase,
    private val getCasinoIsQuestAvailableUseCase: GetCasinoIsQuestAvailableUseCase,
    private val shouldUseGreentube2InCasinoUseCase: ShouldUseGreentube2InCasinoUseCase,
    private val getCurrencyUseCase: GetCurrencyUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) :
    BaseViewModel(coroutineDispatcher) {
    /**
     * Single source of truth for the screen; writers use update with copy so each change is
     * applied atomically on the latest state.
     */
    private val _casinoGameViewState = MutableStateFlow(
        CasinoGameWithHeaderViewState()
    )
    /**
     * Holds the socket listener coroutine so onCleared can cancel it and wait for it to finish.
     */
    private var socketJob: Job? = null

    /**
     * Callback invoked after a quest level-up notification; it does nothing until startSocket
     * replaces it.
     */
    var setReloadQuestProgress: () -> Unit = {}

    val casinoGameViewState: StateFlow<CasinoGameWithHeaderViewState>
        get() = _casinoGameViewState

    init {
        observeLogin()
        loadAllGames()
        observeSocket()
        getCurrency()
    }

    /**
     * Stores the currency only on success; the use case result is handed from block to
     * blockOnMain, and its data is cast to String.
     */
    private fun getCurrency(){
        execute(block = {
            getCurrencyUseCase.execute()
        }, blockOnMain = { currencyResult ->
            if (currencyResult.isSuccess){
                _casinoGameViewState.update {
                    it.copy(currency = currencyResult.data as String)
                }
            }
        })
    }

    /**
     * Fetches one game, and on success stores it and tries to load its quest progress. The
     * playForReal flag is forwarded into the fetch params as given.
     */
    fun loadCasinoGame(id: String, playForReal: Boolean) {
        execute(
            errHandler = {
                MetricEmitter.recordException(it)
                it.message
            },
            block = {
                val result = getCasinoGameUseCase.execute(
                    CasinoGameFetchParams(
                        id.toString(),
                        playForReal
                    )
                )
                if (result.isSuccess) {
                    _casinoGameViewState.update {
                        it.copy(
                            game = result.data as CasinoGame?
                        )
                    }
                    // Quest progress needs the game just stored, because loadQuestProgress reads
                    // the quest fields from state.
                    loadQuestProgress()
                }
            }
        )

        // Started right after the game fetch is launched, not after it ends; favorites are checked
        // against whatever game is in state when that result arrives.
        loadFavoriteGames()
    }

    /**
     * Sets isQuestAvailable from the use case; loadQuestProgress and endSocket both do nothing
     * while this is still false, so it should finish before a game loads.
     */
    fun getIsQuestAvailable(){
        execute(
            block = {
                val result = getCasinoIsQuestAvailableUseCase.execute()
                if (result.isSuccess){
                    _casinoGameViewState.update {
                        it.copy(isQuestAvailable = (result.data as CasinoIsQuestAvailableData).isQuestAvailable)
                    }
                }
            }
        )
    }


    /**
     * Only flips the local flag on the current game; no use case is called. With no game loaded
     * the game stays null.
     */
    fun onFavoriteClick() = _casinoGameViewState.update {
        it.copy(
            game = it.game?.copy(isFavorite = !it.game.isFavorite)
        )
    }


    /**
     * Marks the screen as loading and searching before any filtering, so the UI reacts at once to
     * each keystroke.
     */
    fun onSearchTextChange(text: String) {
        _casinoGameViewState.update {
            it.copy(
                isLoading = true,
                isSearching = true,
                searchText = text,
            )
        }
        // Empty text skips filtering and only clears loading; the previous filteredGames stay in
        // state until setIsSearching(false) clears them.
        if (text.isNotEmpty()) {
            execute(
                block = {
                    searchText(
                        text
                    )
                },
                errHandler = {
                    it.message
                    _casinoGameViewState.update {
                        // On failure loading is cleared, while isSearching and the earlier results
                        // are kept.
                        it.copy(
                            isLoading = false
                        )
                    }
                },
                blockOnMain = { games ->
                    _casinoGameViewState.update {
                        // The list returned by searchText in block arrives here and replaces
                        // filteredGames.
                        it.copy(
                            isLoading = false,
                            isSearching = true,
                            filteredGames = games
                        )
                    }
                })
        } else
            _casinoGameViewState.update {
                it.copy(
                    isLoading = false
                )
            }
    }
    /**
     * Filters the cached full list by a case-insensitive substring of gameName. Example: text "Ro"
     * matches "Roulette" but not "Book of Ra", and a game with a null name never matches. Returns
     * an empty list when the text is empty or allGames has not loaded yet.
     */
    fun searchText(text: String): List<CasinoGame> {
        val results = ArrayList<CasinoGame>()
        if (text.isNotEmpty())
            casinoGameViewState.value.allGames?.let { games ->
                val filteredResults =
                    games.filter { it.gameName?.lowercase()?.contains(text.lowercase()) ?: false }
                        .toMutableList()
                results.addAll(filteredResults)
            }

        return results
    }

    /**
     * Leaving search mode wipes the search text and results; entering it keeps whatever is already
     * there.
     */
    fun setIsSearching(isSearching: Boolean) = _casinoGameViewState.update {
        it.copy(
            isSearching = isSearching,
            searchText = if (isSearching) it.searchText else "",
            filteredGames = if (isSearching) it.filteredGames else listOf()
        )
    }

    fun setShowSearchScreen(showSearchScreen: Boolean) = _casinoGameViewState.update {
        it.copy(
                showSearchScreen = showSearchScreen
        )
    }

    fun setShowClosingScreen(showClosingScreen: Boolean) = _casinoGameViewState.update {
        it.copy(
            showClosingScreen = showClosingScreen
        )
    }

    fun setPlayForReal(playForReal: Boolean) =_casinoGameViewState.update {
        it.copy(
            playForReal = playForReal
        )
    }

    fun setFromDemoToPlayForReal(fromDemoToPlayForReal: Boolean) =_casinoGameViewState.update {
        it.copy(
            fromDemoToPlayForReal = fromDemoToPlayForReal
        )
    }

    fun setLoginLaunched(loginLaunched: Boolean) =_casinoGameViewState.update {
        it.copy(
            loginLaunched = loginLaunched
        )
    }


    /**
     * Matches by id only; a null favorites list means not a favorite.
     */
    private fun isFavorite(casinoGame: CasinoGame, favoriteGames: List<CasinoGame>?): Boolean {
        return favoriteGames?.any { it.id == casinoGame.id } ?: false
    }

    /**
     * Replaces the favorites list and recomputes isFavorite on the current game from the same
     * data, so the heart icon follows the server list.
     */
    fun loadFavoriteGames() {
        execute(
            errHandler = {
                MetricEmitter.recordException(it)
                it.message
            },
            block = {
                val result = getCasinoFavoriteGamesUseCase.execute()
                if (result.isSuccess) {
                    // The state lambda reads state.game, so the flag is set on the game present at
                    // update time; with no game, only the list changes.
                    _casinoGameViewState.update { state ->
                        state.copy(
                            favoriteGames = result.data as List<CasinoGame>?,
                            game = state.game?.copy(isFavorite = isFavorite(state.game, result.data as List<CasinoGame>?))
                        )
                    }
                }
            }
        )
    }

    /**
     * Fills allGames from the category field of the page data; searchText works on this cached
     * list only.
     */
    fun loadAllGames() {
        execute(
            errHandler = {
                MetricEmitter.recordException(it)
                it.message
            },
            block = {
                val result = getCasinoAllGamesUseCase.execute()
                if (result.isSuccess) {
                    _casinoGameViewState.update {
                        it.copy(
                            allGames = (result.data as CasinoPageGamesData).category
                        )
                    }
                }
            }
        )
    }


    /**
     * Loads progress only if quests are available, the current game is a quest and it has a
     * questUuid. The empty-string fallback is never reached, because the uuid was just checked to
     * be non-null.
     */
    fun loadQuestProgress(){
        if (casinoGameViewState.value.isQuestAvailable){
            if (casinoGameViewState.value.game?.isQuest == true && casinoGameViewState.value.game?.questUuid != null){
                getQuestProgress(casinoGameViewState.value.game?.questUuid ?: "")
            }
        }
    }

    /**
     * Unlike the other loaders, its error handler records no metric and only returns the message.
     */
    fun getQuestProgress(questUuid: String){
        execute(
            errHandler = { it.message },
            block = {
                val progress = getQuestProgressUseCase.execute(questUuid)
                if (progress.isSuccess){
                    _casinoGameViewState.update { it ->
                        it.copy(questProgress = progress.data as QuestProgressData?)
                    }
                }
            }
        )
    }

    /**
     * Only hides the dialog; the stored notification, title and description stay in state.
     */
    fun hideQuestNotificationDialog(){
        _casinoGameViewState.update {
            it.copy(showQuestNotificationDialog = false)
        }
    }

    /**
     * Keeps the callback first so a level-up arriving right after the connection starts can
     * already call it.
     */
    fun startSocket(setReloadQuestProgress: () -> Unit) {
        this.setReloadQuestProgress = setReloadQuestProgress
        execute(
            block = {
                startQuestSocketConnectionUseCase.execute(Unit)
            }
        )
    }

    /**
     * Ends the connection only for a quest game played for real with quests available; in any
     * other state the call does nothing.
     */
    fun endSocket() {
        execute(
            block = {
                if (casinoGameViewState.value.isQuestAvailable && casinoGameViewState.value.game?.isQuest == true && casinoGameViewState.value.playForReal){
                    endQuestSocketConnectionUseCase.execute(Unit)
                }
            }
        )
    }

    /**
     * Gives 0.0 whenever the percentage is not positive or the total is not positive. Example:
     * percentage 42.5 with totalProgress 10 gives 42.5; the same percentage with totalProgress 0
     * gives 0.0.
     */
    fun QuestNotificationMetadata.toPlayerProgress(): Double {
        return if (percentage <= 0.0 || totalProgress <= 0) 0.0 else percentage
    }

    /**
     * Called from init, so the listener runs for the whole life of the view model; the job is kept
     * for onCleared.
     */
    fun observeSocket() {
        socketJob = viewModelScope.launch(Dispatchers.Default) {
            observeQuestSocketConnectionUseCase.execute().collect(ObserveSocketCollector())
        }
    }

    /**
     * Routes each socket event to collectNotification.
     */
    private inner class ObserveSocketCollector : FlowCollector<Result<QuestNotificationData, UIError>?> {
        override suspend fun emit(result: Result<QuestNotificationData, UIError>?) {
            collectNotification(result)
        }

        /**
         * Picks one of three branches by notification type; every branch stores the raw
         * notification.
         */
        private suspend fun collectNotification(result: Result<QuestNotificationData, UIError>?){
            val questNotificationData = result?.data as QuestNotificationData

            // A level-up opens the dialog with the payload title and body, using empty strings
            // when they are missing.
            if (questNotificationData.data?.payload?.questNotificationMetadata?.notificationType == "QUEST_LEVEL_UP") {
                _casinoGameViewState.update {
                    it.copy(
                        questNotification = questNotificationData,
                        showQuestNotificationDialog = true,
                        questNotificationDialogTitle = questNotificationData.data?.payload?.title ?: "",
                        questNotificationDialogDescription = questNotificationData.data?.payload?.body ?: ""
                    )
                }
                // Progress is fetched again and the screen callback runs, since a level change
                // invalidates the shown progress.
                loadQuestProgress()
                setReloadQuestProgress()
            } else {
                // A progress event only changes playerProgress, and only when it belongs to the
                // current game's quest.
                if (questNotificationData.data?.payload?.questNotificationMetadata?.notificationType == "QUEST_PROGRESS") {
                    _casinoGameViewState.update {
                        val progressMetadata = questNotificationData.data?.payload?.questNotificationMetadata
                        it.copy(
                            questNotification = questNotificationData,
                            questProgress = if (questNotificationData.data != null && questNotificationData.data?.payload != null && progressMetadata != null) {
                                // Events for another quest keep the old progress. If no progress
                                // was loaded yet, copy on null leaves it null.
                                if (it.game?.questUuid == progressMetadata.questId) {
                                    it.questProgress?.copy(
                                        playerProgress = progressMetadata.toPlayerProgress()
                                    )
                                } else {
                                    it.questProgress
                                }
                            } else {
                                it.questProgress
                            }

                        )
                    }
                } else {
                    // Any other type is stored without changing dialog or progress fields.
                    _casinoGameViewState.update {
                        it.copy(
                            questNotification = questNotificationData
                        )
                    }
                }
            }
        }
    }

    /**
     * Stops the socket listener before base cleanup.
     */
    override fun onCleared() {
        viewModelScope.launch {
            socketJob?.cancelAndJoin()
        }
        super.onCleared()

    }

    /**
     * Marks the session key valid only when the login returns data. On failure it is marked
     * invalid, and an expired token also logs the user out.
     */
    fun createOmegaSessionKey() {
        execute(
            block = {
                val result = loginOmegaUseCase.execute()
                if (result.isSuccess) {
                    _casinoGameViewState.update { it.copy(isOmegaValid = result.data != null) }
                } else {
                    _casinoGameViewState.update { it.copy(isOmegaValid = false) }
                    // Only data-source errors carry an errorType, so the cast is done after the
                    // type check.
                    if (result.error is UIError.DataSourceError) {
                        if ((result.error as UIError.DataSourceError).errorType == DataErrorType.OMEGA_TOKEN_EXPIRED) {
                            logoutUser()
                        }
                    }
                }

            }
        )
    }

    /**
     * Destroys the session and, only if that worked, reports the session as expired; the metrics
     * user data is reset either way.
     */
    private fun logoutUser() {
        execute(
            block = {
                val result = destroySessionUseCase.execute()
                if (!result.isSuccess) {
                    Log.d("ERROR", "Could not logout user from CasinoGameWithHeaderViewModel so session cannot be restored")
                } else {
                    sessionExpiredUseCase.execute(SessionExpiredParams(false, true))
                }
                MetricEmitter.resetUserData()
            }
        )
    }

    /**
     * Collects the session token flow for the life of the view model, keeping isUserLoggedIn
     * current.
     */
    private fun observeLogin() {

        execute(
            block = {
                val flow = observeSessionTokenUseCase.execute()
                flow.collect(ObserveLoginCollector())
            }
        )
    }

    private inner class ObserveLoginCollector : FlowCollector<Result<String, UIError>?> {
        override suspend fun emit(result: Result<String, UIError>?) {
            collectResult(result)
        }

        /**
         * A failed result means the user logged out, so the stored key is cleared before state
         * changes.
         */
        private suspend fun collectResult(result: Result<String, UIError>?) {
            if (!result!!.isSuccess) {
                //User logged out
                clearOmegaUseCase.execute()
            }
            // A success keeps the current isOmegaValid; only a logout forces it to false.
            _casinoGameViewState.update {
                it.copy(
                    isUserLoggedIn = result.isSuccess,
                    isOmegaValid = if (result.isSuccess) it.isOmegaValid else false
                )
            }
        }
    }

    /**
     * Needs a loaded game and returns without change otherwise. The id goes through toInt and
     * back, so "0042" is sent as "42", and a non-numeric id makes toInt throw.
     */
    fun loadRecommendedGames() {
        execute(
            errHandler = {
                MetricEmitter.recordException(it)
                it.message
            },
            block = {
                val gameId = _casinoGameViewState.value.game?.id ?: return@execute

                val result =
                    getOmegaRecommendedGamesUseCase.execute(gameId.toInt().toString())
                if (result.isSuccess) {
                    _casinoGameViewState.update {
                        it.copy(
                            recommendedGames = result.data as List<CasinoGame>?,
                        )
                    }
                }
            }
        )
    }

    /**
     * Replaces lastPlayedCasinoGames on success; failures are recorded and the old list stays.
     */
    fun loadLastPlayedCasinoGames() {
        execute(
            errHandler = {
                MetricEmitter.recordException(it)
                it.message
            },
            block = {
                val result = getCasinoLastPlayedGamesUseCase.execute()
                if (result.isSuccess) {
                    _casinoGameViewState.update {
                        it.copy(
                            lastPlayedCasinoGames = result.data as List<CasinoGame>?,
                        )
                    }
                }
            }
        )
    }

    fun showQuestProgress(showQuestProgress: Boolean) = _casinoGameViewState.update {
        it.copy(
            showQuestProgress = showQuestProgress
        )
    }

    /**
     * Builds the game URL from the frame templates that setUrls stored, then writes it with the
     * request headers. Demo play fills the offline template with gameId and platform. Real play
     * first logs in and puts the returned key before those two.
     */
    fun getUrl(
        gameId: String,
        platform: String
    ) {
        execute(
            block = {
                var url: String
                if (!_casinoGameViewState.value.playForReal) {
                    url = String.format(
                        _casinoGameViewState.value.frameOfflineUrl,
                        gameId,
                        platform
                    )
                } else {
                    val result = loginOmegaUseCase.execute()
                    // Without a usable key it returns before any state change, so gameUrl and
                    // isLoading keep their old values.
                    if (!result.isSuccess || result.data.isNullOrEmpty()) return@execute
                    url = String.format(
                        _casinoGameViewState.value.frameUrl,
                        result.data,
                        gameId,
                        platform
                    )
                }
                if (url?.contains("GREENTUBE") == true) {
                    // Swaps the provider marker for its alternate name only when the use case
                    // returns true.
                    val result = shouldUseGreentube2InCasinoUseCase.execute()
                    if (result.isSuccess && result.data == true) url =
                        url.replace("GREENTUBE", "GREENTUBE2")
                }
                if (url?.contains("SPORTNALOTERIJA") == true) {
                    // Games with this marker get a fixed language parameter appended to the URL.
                    url += "&lang=rsl"
                }
                val refererMap = HashMap<String, String>()
                _casinoGameViewState.value.refererUrl?.let { referer ->
                    if (referer.isNotEmpty()) {
                        // A Referer header is sent only for a non-empty referer; otherwise headers
                        // is an empty map.
                        refererMap["Referer"] = referer
                    }
                }
                _casinoGameViewState.update {
                    it.copy(
                        gameUrl = url,
                        isLoading = false,
                        headers = refererMap
                    )
                }

            }
        )
    }

    /**
     * Loads the live, offline and referer templates that getUrl reads; fresh is passed straight to
     * the use case and defaults to true.
     */
    fun setUrls(fresh: Boolean = true) {
        execute(
            block = {
                val result = getCasinoFrameUrlsUseCase.execute(fresh)
                if (result.isSuccess) {
                    _casinoGameViewState.update {
                        it.copy(
                            frameUrl = (result.data as CasinoFrameUrls).frameUrl,
                            frameOfflineUrl = (result.data as CasinoFrameUrls).frameOfflineUrl,
                            refererUrl = (result.data as CasinoFrameUrls).refererUrl
                        )
                    }
                }

            }
        )
    }
}
