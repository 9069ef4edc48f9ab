/*
 * Holds the promotions screen state in one StateFlow and fills it from use cases: banners,
 * categories, promotion pages, search results, a single promotion, login status, user and help
 * details. Each loader runs its use case through the base class's execute, and most copy data into
 * the state only on success, so a failed call leaves earlier values in place. countDownFlow
 * follows the state's singlePromotion and runs a per-second countdown for it. The two mapping
 * methods turn a category key into a string resource or a navigation route.
 */
package com.cydedor.commonui.ui.promotions

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.promotions.models.PromotionTimeCountDownData
import com.cydedor.commonui.ui.utils.help.DaldarioChatState
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.repository.promotions.data.MorePromotionsParams
import com.cydedor.data.repository.promotions.data.PromotionCategoryData
import com.cydedor.data.repository.promotions.data.PromotionsUrlParams
import com.cydedor.data.usecase.daldario.HasDaldarioUseCase
import com.cydedor.data.usecase.promotions.GetHdWorkTimePromotionUseCase
import com.cydedor.data.usecase.promotions.GetMorePromotionsUseCase
import com.cydedor.data.usecase.promotions.GetPromotionsBannersUseCase
import com.cydedor.data.usecase.promotions.GetPromotionsCategoriesUseCase
import com.cydedor.data.usecase.promotions.GetPromotionsUrlUseCase
import com.cydedor.data.usecase.promotions.GetPromotionsUseCase
import com.cydedor.data.usecase.promotions.GetSinglePromotionUseCase
import com.cydedor.data.usecase.promotions.GetSiteNameUseCase
import com.cydedor.data.usecase.promotions.SearchPromotionsUseCase
import com.cydedor.data.usecase.remoteConfig.GetHelpConfigUseCase
import com.cydedor.data.usecase.session.ObserveSessionTokenUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import javax.inject.Inject

@HiltViewModel
class PromotionsViewModel @Inject constructor(
    private val getPromotionsBannersUseCase: GetPromotionsBannersUseCase,
    private val getPromotionsUseCase: GetPromotionsUseCase,
    private val getMorePromotionsUseCase: GetMorePromotionsUseCase,
    private val searchPromotionsUseCase: SearchPromotionsUseCase,
    private val getPromotionsCategoriesUseCase: GetPromotionsCategoriesUseCase,
    private val getSinglePromotionUseCase: GetSinglePromotionUseCase,
    private val getPromotionsUrlUseCase: GetPromotionsUrlUseCase,
    private val getHdWorkTimePromotionUseCase: GetHdWorkTimePromotionUseCase,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val getHelpConfigUseCase: GetHelpConfigUseCase,
    private val observeSessionTokenUseCase: ObserveSessionTokenUseCase,
    private val hasDaldarioUseCase: HasDaldarioUseCase,
    private val getSiteNameUseCase: GetSiteNameUseCase,
    @IoDispatcher coroutineContext: CoroutineDispatcher
) : BaseViewModel(coroutineContext) {

    /**
     * Internal rather than private so LoginStateCollector in this package can update it;
     * everything else reads the read-only promotionsViewState.
     */
    internal val _promotionsViewState = MutableStateFlow(PromotionsViewState())
    val promotionsViewState: StateFlow<PromotionsViewState>
        get() = _promotionsViewState

    /**
     * These four loads start as soon as the view model is built; the remaining getters run only
     * when the UI calls them.
     */
    init {
        observeLogin()
        loadBanners()
        loadPromotionCategories()
        loadPromotions()
    }

    /**
     * Every new state, even one that only changes an unrelated field, is mapped to its
     * singlePromotion. transformLatest then cancels the running countdown and starts a fresh one,
     * so only the latest promotion is ever timed.
     */
    val countDownFlow: Flow<PromotionTimeCountDownData> =
        SinglePromotionFlow(promotionsViewState).transformLatest { promotion ->
            SinglePromotionCountDown(this@PromotionsViewModel).invoke(this, promotion)
        }

    private fun loadBanners() {
        execute(
            errHandler = {
                it.message
            },
            block = {
                val result = getPromotionsBannersUseCase.execute()
                if (result.isSuccess()) {
                    _promotionsViewState.update { state ->
                        state.copy(banners = result.data)
                    }
                }
            })
    }

    /**
     * The hard-coded "all" entry goes first, so the list is never empty and it[0] always exists
     * even when fetching categories fails. The list that block returns arrives as it in
     * blockOnMain, where it becomes both the categories and the default selection.
     */
    private fun loadPromotionCategories() {
        execute(
            errHandler = {
                it.message
            },
            block = {
                val list = arrayListOf<PromotionCategoryData>()
                list.add(
                    PromotionCategoryData(
                        marketsDisabled = listOf(),
                        key = "all",
                        name = "All promotions",
                        id = "0"
                    )
                )
                val result = getPromotionsCategoriesUseCase.execute()
                if (result.isSuccess()) {
                    list.addAll(result.data)
                }
                list
            },
            blockOnMain = {
                _promotionsViewState.update { state ->
                    state.copy(categories = it, selectedCategory = it[0])
                }
            })
    }

    /**
     * Collects for as long as the session token flow keeps emitting, so every token change
     * refreshes isUserLoggedIn.
     */
    private fun observeLogin() {
        execute(block = {
            observeSessionTokenUseCase.execute().collect(
                LoginStateCollector(this@PromotionsViewModel)
            )
        })
    }

    /**
     * Falls back to the first category, the "all" entry once categories are loaded, or null before
     * then. It also zeroes the paging counters so the next page load starts over.
     */
    fun clearSelectedCategory() {
        _promotionsViewState.update {
            it.copy(
                selectedCategory = promotionsViewState.value.categories?.getOrNull(0),
                page = 0,
                pages = 0,
                nextIndexToShow = 0
            )
        }
    }

    /**
     * Cold flow: each collection builds a new CountDownEmitter, so the start offset and ticking
     * are computed per collector.
     */
    fun <T> createCountDownFlow(
        source: T?,
        isTimer: (T) -> Boolean,
        timerFrom: (T) -> String?,
        timerTo: (T) -> String?
    ): Flow<PromotionTimeCountDownData> = flow {
        CountDownEmitter(
            source = source,
            isTimer = isTimer,
            timerFrom = timerFrom,
            timerTo = timerTo
        ).collect(this)
    }

    fun getDisplayName() {
        execute(
            errHandler = {
                it.message
            },
            block = {
                val result = getUserDataUseCase.execute()
                _promotionsViewState.update {
                    // Unlike the other loaders, a failure here overwrites displayName with an
                    // empty string.
                    it.copy(
                        displayName =
                        if (result.isSuccess()) result.data.displayName else ""
                    )
                }
            })
    }

    fun getGenesisChatState() {
        execute(
            errHandler = {
                it.message
            },
            block = {
                val result = hasDaldarioUseCase.execute()
                if (result.isSuccess() && result.data) {
                    _promotionsViewState.update {
                        it.copy(
                            daldarioChatState = DaldarioChatState(
                                "YOUR_DALDARIO_DEPLOYMENT_ID",
                                "mypurecloud.de"
                            )
                        )
                    }
                }
            })
    }

    fun getHDWorkTime() {
        execute(errHandler = {
            it.message
        }, block = {
            val workTime = getHdWorkTimePromotionUseCase.execute(Unit)
            if (workTime.isSuccess()) {
                _promotionsViewState.update {
                    it.copy(hdWorkTime = workTime.data)
                }
            }
        })
    }

    fun getHelpEmail() {
        execute(errHandler = {
            it.message
        }, block = {
            val helpEmail = getHelpConfigUseCase.execute()
            if (helpEmail.isSuccess()){
                // A null helpEmail in the config is stored as an empty string.
                _promotionsViewState.update {
                    it.copy(
                        helpEmail = helpEmail.data.helpEmail ?: ""
                    )
                }
            }
        })
    }

    /**
     * Makes its own call to the help config use case instead of sharing the one in getHelpEmail; a
     * null helpPhone becomes an empty string.
     */
    fun getHelpPhoneNumber() {
        execute(errHandler = {
            it.message
        }, block = {
            val phoneNumberHelp = getHelpConfigUseCase.execute()
            if (phoneNumberHelp.isSuccess()){
                _promotionsViewState.update {
                    it.copy(
                        helpPhoneNumber = phoneNumberHelp.data.helpPhone ?: ""
                    )
                }
            }
        })
    }

    fun getPromotionsUrl(urlSuffix: String, promoId: String) {
        execute(errHandler = {
            it.message
        }, block = {
            val url = getPromotionsUrlUseCase.execute(PromotionsUrlParams(urlSuffix, promoId))
            if (url.isSuccess()) {
                _promotionsViewState.update {
                    it.copy(currentPromotionUrl = url.data)
                }
            }
        })
    }

    fun getSiteNameResource() {
        execute(
            errHandler = {
                it.message
            },
            block = {
                val siteNameResult = getSiteNameUseCase.execute()
                if (siteNameResult.isSuccess()) {
                    _promotionsViewState.update {
                        it.copy(siteName = siteNameResult.data)
                    }
                }
            })
    }

    fun hideSearchField() {
        _promotionsViewState.update { it.copy(isSearchFieldVisible = false) }
    }

    /**
     * Before fetching, nextIndexToShow is set to the current list size so the UI knows where the
     * new page begins. For example, with 20 promotions loaded it becomes 20, and page 1 is
     * followed by a request for page 2. This happens even if the request then fails.
     */
    fun loadMorePromotions() {
        execute(
            errHandler = {
                MetricEmitter.recordException(it)
                it.message
            },
            block = {
                _promotionsViewState.update { state ->
                    state.copy(nextIndexToShow = state.promotions?.size ?: 0)
                }
                val result = getMorePromotionsUseCase.execute(
                    MorePromotionsParams(
                        key = promotionsViewState.value.selectedCategory?.key
                            ?: PromotionsType.ALL.category,
                        page = promotionsViewState.value.page + 1
                    )
                )
                if (result.isSuccess()) {
                    // New docs are appended to a copy of the existing list (null docs add
                    // nothing), and page and pages are taken from the response.
                    _promotionsViewState.update { state ->
                        val promotions = state.promotions?.toMutableList() ?: mutableListOf()
                        result.data.docs?.let { promotions.addAll(it) }
                        state.copy(
                            promotions = promotions,
                            page = result.data.page,
                            pages = result.data.pages
                        )
                    }
                }
            }
        )
    }

    /**
     * Replaces the whole list and restarts paging from the response, unlike loadMorePromotions,
     * which appends. The selected category is left as it is.
     */
    fun loadPromotions(filter: String = PromotionsType.ALL.category) {
        execute(
            errHandler = {
                MetricEmitter.recordException(it)
                it.message
            },
            block = {
                val result = getPromotionsUseCase.execute(filter)
                if (result.isSuccess()) {
                    _promotionsViewState.update { state ->
                        state.copy(
                            promotions = result.data.docs,
                            page = result.data.page,
                            pages = result.data.pages,
                            nextIndexToShow = 0
                        )
                    }
                }
            })
    }

    /**
     * A successful load changes singlePromotion, which restarts countDownFlow for the new
     * promotion.
     */
    fun loadSinglePromotion(id: String) {
        execute(
            errHandler = {
                MetricEmitter.recordException(it)
                it.message
            },
            block = {
                val result = getSinglePromotionUseCase.execute(id)
                if (result.isSuccess()) {
                    _promotionsViewState.update { state ->
                        state.copy(singlePromotion = result.data)
                    }
                }
            })
    }

    /**
     * Returns a string resource id. Some keys share one, such as "slot" and "casino", or
     * "uzivo-igre" and "live_games". "site_name" uses the loaded siteName and falls back to the
     * generic promotions string. Null and unknown keys map to other.
     */
    fun mapCategoryKeyToName(key: String?): Int {
        return when (key) {
            "betting" -> StringResources.betting
            "casino" -> StringResources.home_casino
            "numbers" -> StringResources.numbers
            "archive" -> StringResources.archive
            "fast_games" -> StringResources.fast_games
            "all" -> StringResources.all_promotions
            "live_games" -> StringResources.live_games
            "bonuses" -> StringResources.bonuses
            "online_promotions" -> StringResources.online_promotions
            "slot" -> StringResources.home_casino
            "slots" -> StringResources.slots
            "virtuals" -> StringResources.virtual_games_label
            "uzivo-igre" -> StringResources.live_games
            "site_name" -> promotionsViewState.value.siteName ?: StringResources.promotions
            else -> StringResources.other
        }
    }

    /**
     * Null and unknown keys, including "archive", go to HOME_ROUTE. The betting route is a pattern
     * whose brace-delimited parts name its arguments.
     */
    fun mapCategoryKeyToRoute(key: String?): String {
        return when (key) {
            "betting" -> "BETTING_OFFER_ROUTE?CHECK_CHANGES={CHECK_CHANGES}&RESET_OFFER={RESET_OFFER}&SPECIAL_FILTER={SPECIAL_FILTER}&SIMULATE={SIMULATE}"
            "casino" -> "CASINO_SUB_ROUTE"
            "numbers" -> "NUMBERS_MY_NUMBERS_ROUTE"
            "fast_games" -> "CASINO_FAST_GAMES_ROUTE"
            "all" -> "HOME_ROUTE"
            "live_games" -> "CASINO_LIVE_GAMES_ROUTE"
            "bonuses" -> "REGISTRATION_ROUTE"
            "online_promotions" -> "HOME_ROUTE"
            "slot" -> "CASINO_SUB_ROUTE"
            "slots" -> "SLOTS_ROUTE"
            "virtuals" -> "VIRTUAL_OFFER_ROUTE"
            "uzivo-igre" -> "CASINO_LIVE_GAMES_ROUTE"
            "other" -> "HELP_WEB_ROUTE"
            else -> "HOME_ROUTE"
        }
    }

    /**
     * Only the promotions list is replaced; page, pages and nextIndexToShow keep their values from
     * the last load.
     */
    fun searchPromotions(text: String) {
        execute(
            errHandler = {
                it.message
            },
            block = {
                val result = searchPromotionsUseCase.execute(text)
                if (result.isSuccess()) {
                    _promotionsViewState.update { state ->
                        state.copy(
                            promotions = result.data.docs
                        )
                    }
                }
            })
    }

    /**
     * Only changes the selection; no promotions are reloaded here.
     */
    fun selectCategory(selectedCategory: PromotionCategoryData) {
        _promotionsViewState.update { it.copy(selectedCategory = selectedCategory) }
    }

    /**
     * Takes the first category with a matching key and leaves paging untouched. When nothing
     * matches or categories are not loaded yet, it falls back to clearSelectedCategory, which also
     * resets paging.
     */
    fun selectCategoryByKey(key: String) {
        promotionsViewState.value.categories?.find { it.key == key }?.let {
            selectCategory(it)
            return
        }
        clearSelectedCategory()
    }

    fun showSearchField() {
        _promotionsViewState.update { it.copy(isSearchFieldVisible = true) }
    }
}
