/*
 * Keeps the sport betting offer selection and serves offer and game-configuration data for it. The
 * selection lives in a SportBetFilter inside a StateFlow, and updateSportBetFilter is the only
 * place that replaces it; the other update methods are thin wrappers that pass it one or two
 * arguments. Remote reads go through a SportBettingOfferRepositoryImpl built from the service
 * container. getInnerOffer fills each returned item's nextStepPath and feeds match offers into
 * SportOfferCache, checking live offers against their cached copy and passing them to the draft
 * ticket. Fetched game configurations go into GameConfigCache, whose default-or-selected
 * configuration decides which subgame ids the filter carries.
 */
package com.cydedor.common_data.network.sportbet

import com.cydedor.common_data.di.DependencyContainer
import com.cydedor.common_data.di.ServiceContainer
import com.cydedor.common_data.network.BaseBackend
import com.cydedor.common_data.network.livebet.PushSubscription
import com.cydedor.common_data.settings.LocaleSettings
import com.cydedor.data.cache.GameConfigCache
import com.cydedor.data.cache.SportOfferCache
import com.cydedor.data.repository.entities.ApplicationConfigRepository
import com.cydedor.data.repository.entities.UserRepository
import com.cydedor.data.repository.implementations.FavoritesRepositoryImpl
import com.cydedor.data.repository.implementations.SportBettingOfferRepositoryImpl
import com.cydedor.data.repository.implementations.UserDataRepositoryImpl
import com.cydedor.data.repository.sources.entities.ApplicationSettingsProvider
import com.cydedor.data.repository.sources.entities.UserDataProvider
import com.cydedor.data.service.ExternalApiWrapper
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.support.PreferenceWrapper
import com.cydedor.data.usecase.sport.filter.TimeRange
import com.cydedor.dto.sportoffer.GameConfig
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.dto.sportoffer.SportOfferFilter
import com.cydedor.dto.sportoffer.SportOfferHolder
import com.cydedor.dto.tax.TaxRuleDto
import com.cydedor.exceptions.APIException
import com.cydedor.models.livebet.LiveBetMatch
import com.cydedor.models.offer.OfferType
import com.cydedor.models.tickets.DraftTicket
import com.cydedor.models.update.ApplicationSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.Date
import java.util.LinkedHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SportBetBackend @Inject constructor(
    private val httpInjector: ServiceContainer,
    private val dataProviderInjector: DependencyContainer,
    private val sportBetTicket: SportBetTicket,
) : BaseBackend(dataProviderInjector, httpInjector) {

    private val externalApiWrapper: ExternalApiWrapper = httpInjector.externalApiWrapper
    /**
     * The SupervisorJob keeps a failing child launch from cancelling the scope or its other
     * children; liveOfferIntervalTick is the only user shown.
     */
    private val scope = CoroutineScope(SupervisorJob() + httpInjector.coroutineContext)
    var topLeagueFilter: Pair<*, *>? = null
    /**
     * All remote offer, game-config and query calls go through this repository, which shares the
     * API wrapper, preferences and market config taken from httpInjector.
     */
    private val legacyBackend = SportBettingOfferRepositoryImpl(
        externalApiWrapper,
        httpInjector.preferences,
        httpInjector.marketConfig
    )

    private val userRepository: UserRepository = dataProviderInjector.getUserRepository()
    private val userDataRepository: UserDataRepositoryImpl = dataProviderInjector.getUserDataRepository()
    private val userDataProvider: UserDataProvider = dataProviderInjector.userDataProvider
    private val favoritesRepository : FavoritesRepositoryImpl = dataProviderInjector.getFavoritesRepository()
    private val marketConfig: MarketConfig = httpInjector.marketConfig
    private val applicationConfigRepository: ApplicationConfigRepository = dataProviderInjector.getApplicationConfigRepository()
    private val preferenceWrapper: PreferenceWrapper = httpInjector.preferences

    /**
     * Mirrors SportBetFilter.timeRange. Both start at TODAY and are written together in
     * updateSportBetFilter, so they stay in step.
     */
    private val _timeRangeFilter = MutableStateFlow(TimeRange.TODAY)
    private val _sportOfferFilter = MutableStateFlow(SportBetFilter())
    private val _forceUpdateFilter = MutableStateFlow(ForceUpdate())
    /**
     * Set by updateFavorites and reset to null by updateSportBetFilter whenever a sport, a live
     * sport or allSportIds is passed.
     */
    private val _favoritesFilter = MutableStateFlow<List<Long>?>(null)
    /**
     * Stays null until the first updatePushSubscription call builds it.
     */
    private val _pushSubscriptionFilter = MutableStateFlow<PushSubscription?>(null)

    /**
     * Read-only views of the mutable flows above; callers change them only through this class's
     * methods.
     */
    val sportBetFilter: StateFlow<SportBetFilter> = _sportOfferFilter
    val timeRangeFilter: StateFlow<TimeRange> = _timeRangeFilter
    val forceUpdateFilter: StateFlow<ForceUpdate> = _forceUpdateFilter
    val pushSubscriptionFilter: StateFlow<PushSubscription?> = _pushSubscriptionFilter
    val favoritesFilter: StateFlow<List<Long>?> = _favoritesFilter
    /**
     * Created with no replay and no buffer, so an emit reaches only collectors that are active at
     * that moment. The value is always 1; consumers react to the arrival, not to the number.
     */
    val liveOfferRefreshInterval = MutableSharedFlow<Int>()
    private val appSettingsProvider: ApplicationSettingsProvider = dataProviderInjector.applicationSettingsProvider

    // First selected sport of the current live or prematch selection
    private fun defaultSportIdBasedOnOfferType(sportBetFilter: SportBetFilter): Long? = when (sportBetFilter.offerType) {
        // The argument only picks the branch. The sport ids are read from the current flow value,
        // and a null offerType (the SportBetFilter default) yields null.
        OfferType.LIVE -> _sportOfferFilter.value.selectedLiveSportsFilter.sportIds?.firstOrNull()
        OfferType.PRE_MATCH -> _sportOfferFilter.value.selectedSportsFilter.sportIds?.firstOrNull()
        else -> null
    }

    /**
     * Keyed by SportOfferFilter equality. getInnerOffer reads matchRequests and
     * competitionRequests, getSports reads sportRequests and getSpecialOffer reads
     * specialsRequests. Changing a filter after using it as a key would break lookups.
     */
    private val matchRequests = LinkedHashMap<SportOfferFilter, SportOfferHolder>()
    private val sportRequests = LinkedHashMap<SportOfferFilter, SportOfferHolder>()
    private val specialsRequests = LinkedHashMap<SportOfferFilter, SportOfferHolder>()
    private val competitionRequests = LinkedHashMap<SportOfferFilter, SportOfferHolder>()
    /**
     * Filled by getGameConfigurations and keyed by the whole request, so a different refresh
     * interval or lcmemberId gives a separate entry.
     */
    private val gameConfigRequests = LinkedHashMap<GameConfigurationsRequest, List<GameConfig>>()
    /**
     * getInnerOffer writes to this cache; finMatchById and getFromCache read from it.
     */
    val sportOfferCache = SportOfferCache()
    val gameConfigCache = GameConfigCache(httpInjector.preferences)

    /**
     * Null gives false. Otherwise a config counts as non-empty if it has either regular or
     * priority subgames, for example 0 subgames and 2 priority subgames gives true.
     */
    private fun ifGameConfigIsNotEmpty(gameConfig: GameConfig?): Boolean {
        return gameConfig?.let {
            it.subgames.isNotEmpty() || it.prioritySubgames.isNotEmpty()
        } ?: false
    }

    /**
     * Copies the holder's nextStepPath onto each item in place and returns the same holder. If the
     * items or the path are null or empty, nothing is changed and the items keep their own path.
     */
    private fun populateNextPath(sportOfferHolder: SportOfferHolder): SportOfferHolder {
        if (!sportOfferHolder.items.isNullOrEmpty() && !sportOfferHolder.nextStepPath.isNullOrEmpty()) {
            sportOfferHolder.items?.let {
                for (offer in it) {
                    offer.nextStepPath = sportOfferHolder.nextStepPath
                }
            }
        }
        return sportOfferHolder
    }

    /**
     * On the first call the subscription is built from sportIds alone, and odds, subgameIds and
     * matchIds are ignored. On later calls a null or empty sportIds keeps the stored ids, match
     * and subgame ids are overwritten (the empty defaults clear them) and odds is always replaced,
     * even with null.
     */
    fun updatePushSubscription(
        sportIds: List<Long>? = null,
        odds: List<Long>? = null,
        subgameIds: List<Long> = emptyList(),
        matchIds: List<Long> = emptyList()
    ) {
        // update retries the lambda if the value changes at the same time, so the lambda only
        // builds a value and has no side effects.
        _pushSubscriptionFilter.update { currentFilter ->
            if (currentFilter == null) {
                PushSubscription(
                    sportIds = sportIds,
                    odds = null,
                    languageCode = "sr",
                    sessionId = ""
                )
            } else {
                currentFilter.copy(
                    sportIds = if (sportIds.isNullOrEmpty()) currentFilter.sportIds else sportIds,
                    matchSubgame = currentFilter.matchSubgame.copy(
                        matches = matchIds,
                        subgames = subgameIds
                    ),
                    odds = odds
                )
            }
        }
    }

    /**
     * Maps a server-side filter back onto the local selection. Only the first sport id is used,
     * and an empty list leaves the sport unchanged. A null subgame list becomes an empty list,
     * which updateSportBetFilter ignores, so the sport's configured subgames remain. The time
     * range is always widened to ALL_DAYS.
     */
    fun updateFilterFromResponse(sportOfferFilter: SportOfferFilter) {
        val sportId = sportOfferFilter.sportIds.firstOrNull()
        val matchTypeId = sportOfferFilter.matchTypeId
        val favouritesIds = sportOfferFilter.competitionIds
        val matchIds = sportOfferFilter.matchIds
        val subGames = sportOfferFilter.subgameIds

        updateSportBetFilter(
            sportId = sportId,
            competitionIds = favouritesIds,
            matchIds = matchIds,
            subGameIds = subGames ?: emptyList(),
            matchTypeId = matchTypeId,
            timeRange = TimeRange.ALL_DAYS,
            currentPage = sportOfferFilter.currentPage
        )
    }

    /**
     * Does nothing when sportId is null or when the given offer type already has a selected sport,
     * so an existing choice is never overwritten.
     */
    fun updateSelectedSportIfNoneIsSelected(offerType: OfferType = OfferType.PRE_MATCH, sportId: Long?) {
        sportId?.let { _ ->
            val sportBetFilter = sportBetFilter.value
            when (offerType) {
                OfferType.LIVE -> if (sportBetFilter.selectedLiveSportsFilter.sportIds.isNullOrEmpty()) {
                    updateSportBetFilter(
                        liveSportId = sportId
                    )
                }

                OfferType.PRE_MATCH -> if (sportBetFilter.selectedSportsFilter.sportIds.isNullOrEmpty()) {
                    updateSportBetFilter(
                        sportId = sportId
                    )
                }
            }
        }
    }

    /**
     * The empty subGameIds list is ignored downstream, so subgames come from the new sport's
     * cached config. The empty competitionIds list does apply, clearing competitions. The page
     * resets to 0. Only pre-match also stamps forceFilterTimeStamp, and a null offerType changes
     * nothing.
     */
    fun updateSelectedSport(sportId: Long?, matchTypeId: Long = 0) {
        val sportBetFilter = _sportOfferFilter.value
        if (sportBetFilter.offerType == OfferType.LIVE) {
            updateSportBetFilter(
                liveSportId = sportId,
                subGameIds = emptyList(),
                competitionIds = emptyList(),
                currentPage = 0,
                matchTypeId = matchTypeId
            )
        } else if (sportBetFilter.offerType == OfferType.PRE_MATCH) {
            updateSportBetFilter(
                sportId = sportId,
                subGameIds = emptyList(),
                competitionIds = emptyList(),
                currentPage = 0,
                matchTypeId = matchTypeId,
                forceUpdate = true
            )
        }
    }


    /**
     * A null argument leaves that field unchanged. Fields are applied in a fixed order: the sport
     * and allSportIds steps first reset matches and favourites, and the later matchIds step can
     * then set matches again within the same call.
     */
    fun updateSportBetFilter(
        sportId: Long? = null,
        liveSportId: Long? = null,
        subGameIds: List<Long>? = null,
        competitionIds: List<Long>? = null,
        allSportIds: List<Long>? = null,
        matchIds: List<Long>? = null,
        nextSportIndex: Int? = null,
        matchId: Long? = null,
        timeRange: TimeRange? = null,
        offerType: OfferType? = null,
        currentPage: Int? = null,
        query: String? = null,
        sortType: SortType? = null,
        matchTypeId: Long? = null,
        specialType: Int? = null,
        specialMatchGroupId: Int? = null,
        forceUpdate: Boolean = false
    ) {
        _sportOfferFilter.update { currentFilter ->
            val updated = currentFilter.copy()
            sportId?.let {
                updated.selectedSportsFilter = SelectedSportsFilter(listOf(sportId))
                // Uses updated.offerType, which at this point is still the old offer type, because
                // any offerType argument is applied further down.
                val defaultOrSelectedGameConfig = gameConfigCache.getDefaultOrSelectedGameConfig(
                    it,
                    updated.offerType
                )
                // -1 stands in when there is no cached config or it has no sport. Example: sportId
                // 5 with a cached config for sport 5 takes that config's subgame ids; with no
                // config the subgame filter is emptied.
                val cachedSportId = defaultOrSelectedGameConfig?.sport?.id?.toLong() ?: -1L
                if (cachedSportId != sportId)
                    updated.subGamesFilter = SubGamesFilter()
                else {
                    defaultOrSelectedGameConfig?.let { config ->
                        updated.subGamesFilter = SubGamesFilter(config.subgames?.map { subgame -> subgame.id })
                    }
                }
                // Choosing a single sport ends any multi-sport walk and drops the selected matches
                // and favourites.
                updated.allSportIds = null
                updated.nextSportIndex = 0
                updated.selectedMatchesFilter = SelectedMatchesFilter()
                _favoritesFilter.value = null
            }

            liveSportId?.let {
                // Stores the live sport in selectedLiveSportsFilter but writes subgames to the
                // same subGamesFilter as the pre-match branch.
                updated.selectedLiveSportsFilter = SelectedSportsFilter(listOf(liveSportId))
                val defaultOrSelectedGameConfig = gameConfigCache.getDefaultOrSelectedGameConfig(
                    it,
                    updated.offerType
                )
                val cachedSportId = defaultOrSelectedGameConfig?.sport?.id?.toLong() ?: -1L
                if (cachedSportId != liveSportId)
                    updated.subGamesFilter = SubGamesFilter()
                else {
                    defaultOrSelectedGameConfig?.let { config ->
                        updated.subGamesFilter = SubGamesFilter(config.subgames?.map { subgame -> subgame.id })
                    }
                }
                updated.allSportIds = null
                updated.nextSportIndex = 0
                updated.selectedMatchesFilter = SelectedMatchesFilter()
                _favoritesFilter.value = null
            }

            matchId?.let {
                // updatePagination passes 0 here, so each page step replaces the selected match
                // with SelectedMatchFilter(matchId = 0).
                updated.selectedMatchFilter = SelectedMatchFilter(matchId = matchId)
            }

            // An empty list is ignored, so callers that pass emptyList keep the subgames set by
            // the sport step or already in the filter.
            if (!subGameIds.isNullOrEmpty()) {
                updated.subGamesFilter = SubGamesFilter(subGameIds)
            }

            // Unlike subgames, an empty list is applied and clears the selected competitions.
            competitionIds?.let {
                updated.selectedCompetitionsFilter =
                    SelectedCompetitionsFilter(competitionIds)
            }

            currentPage?.let {
                updated.paginationFilter = PaginationFilter(currentPage = currentPage)
            }

            timeRange?.let {
                updated.timeRange = timeRange
                _timeRangeFilter.value = timeRange
            }

            offerType?.let {
                updated.offerType = offerType
                // The medium is derived from the enum name, so the two fields change together.
                updated.offerMedium = offerType.name.toMedium()

            }

            query?.let {
                updated.query = it
            }

            sortType?.let {
                updated.sortType = sortType
            }

            matchTypeId?.let {
                updated.matchTypeId = matchTypeId
            }

            specialType?.let {
                // Values of 0 or below are ignored, so this method cannot set specialType or
                // specialMatchGroupId back to null.
                if (it > 0)
                    updated.specialType = it
            }

            specialMatchGroupId?.let {
                if (it > 0)
                    updated.specialMatchGroupId = it
            }

            // Starting a multi-sport walk resets the index to 0 and clears matches and favourites,
            // the same as a single sport selection.
            allSportIds?.let {
                updated.selectedMatchesFilter = SelectedMatchesFilter()
                updated.allSportIds = allSportIds
                updated.nextSportIndex = 0
                _favoritesFilter.value = null
            }

            // Applied after the sport and allSportIds resets so that match ids passed in the same
            // call are kept.
            matchIds?.let {
                updated.selectedMatchesFilter = SelectedMatchesFilter(matchIds)
            }

            nextSportIndex?.let {
                // Checks the previous filter's allSportIds. If allSportIds and nextSportIndex
                // arrive in the same call for the first time, the index stays 0.
                if (!currentFilter.allSportIds.isNullOrEmpty())
                    updated.nextSportIndex = nextSportIndex
            }

            if (forceUpdate)
                // A new timestamp makes the value unequal to the previous one, so StateFlow emits
                // even when nothing else changed.
                updated.forceFilterTimeStamp = Date().time

            updated
        }
    }

    /**
     * Records the chosen config per sport and offer type in the cache. The filter is pushed, with
     * the page reset to 0, only when the subgame ids differ, so reselecting the same config emits
     * nothing.
     */
    fun updateGameConfigurationsFilter(gameConfig: GameConfig) {
        val offerType = _sportOfferFilter.value.offerType
        gameConfigCache.selectGameConfig(
            gameConfig.sport.id.toLong(),
            gameConfig,
            offerType
        )
        val subGameIds = gameConfig.getSubGameIdsForOfferFilter()

        if (subGameIds != _sportOfferFilter.value.subGamesFilter.subGamesIds)
            updateSportBetFilter(subGameIds = subGameIds, currentPage = 0)
    }

    @Throws(APIException::class)
    suspend fun getInnerOffer(sportsRequest: SportsRequest): SportOfferHolder {
        // The stored holder is used only when nextPath starts with "matches" or "competitions" and
        // a non-null entry exists for the filter; every other path goes to the network.
        if (sportsRequest.nextPath?.startsWith("matches") == true && matchRequests.containsKey(sportsRequest.sportOfferFilter) && matchRequests[sportsRequest.sportOfferFilter] != null) {
            println("Cached result ${sportsRequest.sportOfferFilter}")
            return matchRequests[sportsRequest.sportOfferFilter]!!
        } else if (sportsRequest.nextPath?.startsWith("competitions") == true && competitionRequests.containsKey(
                sportsRequest.sportOfferFilter
            ) && competitionRequests[sportsRequest.sportOfferFilter] != null
        ) {
            return competitionRequests[sportsRequest.sportOfferFilter]!!
        } else {
            // The request's lcmemberId wins. Otherwise a non-empty loyaltyCardId is parsed with
            // toLong, which throws NumberFormatException for non-numeric text.
            val userId = sportsRequest.lcmemberId
                ?: user.loyaltyCardId?.takeIf { it.isNotEmpty() }?.toLong()
            val response =
                legacyBackend.getInnerOffer(
                    PREFIX + sportsRequest.nextPath,
                    sportsRequest.sportOfferFilter,
                    localeSettings.locale.language.lowercase(),
                    userId
                )
            val filledNextStepPath = populateNextPath(response)
            // Leading slashes are trimmed here, so both "/matches" and "matches", as well as
            // "match-by-id" paths, get the cache handling.
            if (sportsRequest.nextPath?.trimStart('/')?.startsWith("matches") == true || sportsRequest.nextPath?.trimStart('/')?.startsWith(
                    "match-by-id"
                ) == true
            ) {
                filledNextStepPath.items?.forEach { offer ->
                    sportsRequest.sportOfferFilter.offerType?.let { offer.offerType = OfferType.valueOf(it) }
                    offer.sport?.let {
                        val sportId = it.id.toLong()
                        if (offer.offerType == OfferType.LIVE) {
                            // The cached copy must be read before putCache below replaces it;
                            // otherwise the odds would be compared with the same offer.
                            sportOfferCache.getFromCache(sportId, offer.id)?.let { cachedOffer ->
                                offer.evaluateOddChange(cachedOffer)
                                sportBetTicket.updateDraftTicket(offer)
                            }
                        }
                        // Every offer with a sport is stored, live or not. Offers without a sport
                        // are not cached.
                        sportOfferCache.putCache(sportId, offer)
                    }

                }
            }
            return filledNextStepPath
        }
    }

    /**
     * Reads only from sportOfferCache and returns null for a match that getInnerOffer has not
     * cached.
     */
    fun finMatchById(matchId: Long): SportOffer? = sportOfferCache.getMatchFromCache(matchId)

    @Throws(APIException::class)
    suspend fun getGameConfigurations(req: GameConfigurationsRequest): List<GameConfig> {
        // A repeated identical request returns the stored list without a network call.
        if (gameConfigRequests.containsKey(req) && gameConfigRequests[req] != null) {
            println("Cache GameConfigs $req")
            return gameConfigRequests[req]!!
        } else {
            val userId = req.lcmemberId
                ?: user.loyaltyCardId?.takeIf { it.isNotEmpty() }?.toLong()
            // This call takes its language from marketConfig, while the offer calls take it from
            // the device locale.
            val configs = legacyBackend.getGameConfigs(
                req.sportId.toInt(),
                req.matchTypeId,
                marketConfig.languageCode.lowercase(),
                req.gameConfigsRefreshInterval,
                userId,
                req.offerMedium.name
            )
            // Feeding GameConfigCache lets getGameConfigs, getSubGames and the default-config
            // lookups answer from memory afterwards.
            gameConfigCache.cacheGameConfigs(
                req.sportId,
                configs,
                req.offerMedium.toOfferType()
            )
            gameConfigRequests[req] = configs
            return configs!!
        }
    }

    @Throws(APIException::class)
    suspend fun getSports(sportsRequest: SportsRequest): SportOfferHolder {
        // This check looks only for the key and does not test the stored value for null, unlike
        // getInnerOffer.
        if (sportRequests.containsKey(sportsRequest.sportOfferFilter)) {
            return sportRequests[sportsRequest.sportOfferFilter]!!
        } else {
            val userId = sportsRequest.lcmemberId
                ?: user.loyaltyCardId?.takeIf { it.isNotEmpty() }?.toLong()

            val response = legacyBackend.getSportOffer(
                sportsRequest.sportOfferFilter,
                localeSettings.locale.language.lowercase(),
                userId
            )
            return populateNextPath(response)
        }
    }

    /**
     * Answers from GameConfigCache only. It keeps non-empty configs whose match type fits, and a
     * complete-offer config passes even on a mismatch. Example: with matchTypeId 2, a config with
     * type 1 is kept only if isCompleteOffer is true. Returns null when nothing is cached for the
     * sport.
     */
    fun getGameConfigs(
        currentSportId: Long,
        matchTypeId: Long? = null
    ): List<GameConfig>? {
        val languageTag = localeSettings.locale.language.lowercase()
        val marketLanguage = marketConfig.languageCode.lowercase()
        val offerType = _sportOfferFilter.value.offerType
        return gameConfigCache.getGameConfigs(currentSportId, offerType)?.filter {
            val isNotEmpty = ifGameConfigIsNotEmpty(it)
            val hasMatchType = matchTypeId == null || it.matchTypeId == matchTypeId
            isNotEmpty && (hasMatchType || it.isCompleteOffer)
        }?.map {
            it.updateNameFromTranslations(languageTag, marketLanguage)
        }
    }

    fun getSubGames(sportId: Long, subGameId: Long): GameConfig? {
        // A null offerType falls back to PRE_MATCH here, whereas getGameConfigs passes null
        // through to the cache.
        return gameConfigCache.getGameConfigBySubGameId(
            sportId,
            subGameId,
            _sportOfferFilter.value.offerType ?: OfferType.PRE_MATCH
        )
    }

    @Throws(APIException::class)
    suspend fun getSpecialOffer(sportsRequest: SportsRequest): SportOfferHolder {
        if (specialsRequests.containsKey(sportsRequest.sportOfferFilter)) {
            return specialsRequests[sportsRequest.sportOfferFilter]!!
        } else {
            val userId = sportsRequest.lcmemberId
                ?: user.loyaltyCardId?.takeIf { it.isNotEmpty() }?.toLong()
            val specialOffer =
                legacyBackend.getSpecialOffer(
                    sportsRequest.sportOfferFilter,
                    localeSettings.locale.language.lowercase(),
                    userId
                )
            return populateNextPath(
                specialOffer
            )
        }
    }

    /**
     * Moves to the next page, for example from 2 to 3. It also sets the selected match id to 0.
     */
    fun updatePagination() {
        val sportFilter = sportBetFilter.value
        updateSportBetFilter(
            matchId = 0,
            currentPage = sportFilter.paginationFilter.currentPage + 1
        )
    }

    val lastQueries: List<String>
        get() = legacyBackend.lastQueries

    fun updateTimeRange(timeRange: TimeRange) {
        updateSportBetFilter(timeRange = timeRange, currentPage = 0)
    }

    /**
     * Has no effect unless allSportIds is set, because updateSportBetFilter ignores the index
     * otherwise.
     */
    fun updateNextSportIndex() {
        updateSportBetFilter(nextSportIndex = _sportOfferFilter.value.nextSportIndex + 1)
    }

    /**
     * The default argument is evaluated at each call from the current filter, so a missing
     * offerType or an empty sport selection returns null.
     */
    fun getDefaultOrSelectedGameConfig(sportId: Long? = defaultSportIdBasedOnOfferType(_sportOfferFilter.value)): GameConfig? {
        val offerType = _sportOfferFilter.value.offerType
        val languageTag = localeSettings.locale.language.lowercase()
        val marketLanguage = marketConfig.languageCode.lowercase()
        return if (sportId != null) {
            gameConfigCache.getDefaultOrSelectedGameConfig(sportId, offerType)
                ?.let { gameConfig ->
                    gameConfig.updateNameFromTranslations(languageTag, marketLanguage)
                }
        } else null
    }

    /**
     * Reads the cache for any offer type and sport without touching the filter flow, and returns
     * an empty filter when no config is cached.
     */
    fun selectedSubGames(offerType: OfferType, sportId: Long): SubGamesFilter{
        val defaultOrSelectedGameConfig =
            gameConfigCache.getDefaultOrSelectedGameConfig(sportId, offerType)
        defaultOrSelectedGameConfig?.let {
            return SubGamesFilter(it.subgames?.map { subgame -> subgame.id })
        }
        return SubGamesFilter()
    }

    /**
     * An empty string is returned when the market has no currency.
     */
    val currency: String get() = marketConfig.currency ?: ""

    fun getBetRadarUrl() = appSettingsProvider.settings?.sportMatchStatisticsUrl ?: ""

    fun ticketSplitsExist() = appSettingsProvider.settings?.ticketSeparationBosna ?: false

    fun forceWaterpolo() = appSettingsProvider.settings?.isForceWaterpolo ?: false

    fun updateSearchQuery(query: String) {
        updateSportBetFilter(query = query)
    }

    fun updateSortType(sortType: SortType) {
        updateSportBetFilter(sortType = sortType)
    }

    fun getFromCache(sportId: Long): List<SportOffer>? {
        return sportOfferCache.getFromCache(sportId)
    }

    fun getTaxRules(networkCall: Boolean = false): List<TaxRuleDto>? = userRepository.getTaxRules(networkCall)

    fun updateFavorites(favoritesIds: List<Long>) {
        _favoritesFilter.value = favoritesIds
    }

    /**
     * Equality covers every field, and StateFlow relies on it to skip duplicate values. The shown
     * code never mutates the value held by the flow; it copies it first.
     */
    data class SportBetFilter(
        var timeRange: TimeRange = TimeRange.TODAY,
        var offerType: OfferType? = null,
        var sortType: SortType = SortType.COMPETITION,
        var offerMedium: OfferMedium = OfferMedium.PREMATCH_WEB,
        var selectedSportsFilter: SelectedSportsFilter = SelectedSportsFilter(),
        var selectedLiveSportsFilter: SelectedSportsFilter = SelectedSportsFilter(),
        var selectedCompetitionsFilter: SelectedCompetitionsFilter = SelectedCompetitionsFilter(),
        var paginationFilter: PaginationFilter = PaginationFilter(),
        var subGamesFilter: SubGamesFilter = SubGamesFilter(),
        var liveSubGamesFilter: SubGamesFilter = SubGamesFilter(),
        var selectedMatchFilter: SelectedMatchFilter = SelectedMatchFilter(),
        var selectedMatchesFilter: SelectedMatchesFilter = SelectedMatchesFilter(),
        var query: String? = null,
        var matchTypeId: Long? = 0L,
        var specialType: Int? = null,
        var nextSportIndex: Int = 0,
        var allSportIds: List<Long>? = null,
        var specialMatchGroupId: Int? = null,
        var forceFilterTimeStamp: Long? = null
    )

    fun getDraftTicket(): DraftTicket? = userDataRepository.getDraftTicket()

    fun forceUpdateFavourites() {
        _forceUpdateFilter.update {
            // A fresh timestamp makes each call a distinct value, so repeated favourites refreshes
            // all emit.
            it.copy(FilterType.FAVORITES, Date().time)
        }
    }

    fun getFavouriteCompetitions(): ArrayList<Long>? {
        val user = userRepository.getCurrentUser()
        // Logged-out users get null without the repository being asked.
        return if (user.isLoggedIn)
            favoritesRepository.getFavoriteCompetitions(false, user.userId)
        else null
    }

    fun isCompetitionFavourite(id: Long) = favoritesRepository.isCompetitionFavorite(id)

    val upcomingLiveBetOffer: List<LiveBetMatch>
        get() = dataProviderInjector.getMatchRepository().getUpcomingLiveBetOffer()


    fun liveOfferIntervalTick() {
        // Launching on the scope lets non-suspending callers trigger the emit; the launched
        // coroutine waits while active collectors receive it.
        scope.launch {
            liveOfferRefreshInterval.emit(1)
        }
    }

    fun toggleFavourite(competitionId: Long) {
        // After changing the favourite, bumping the force-update stamp tells observers to reload.
        favoritesRepository.setCompetitionFavorite(competitionId)
        _forceUpdateFilter.update {
            it.copy(FilterType.FAVORITES, Date().time)
        }
    }

    @Throws(IOException::class)
    suspend fun getGeneratedUserId(): String = legacyBackend.generateUserId()

    @Throws(APIException::class)
    fun getOfferByQuery(sportsRequest: SportsRequest): SportOfferHolder =
        legacyBackend.getOfferByQuery(sportsRequest.sportOfferFilter.query, null)

    fun getRemoteConfig(): ApplicationSettings? = applicationConfigRepository.applicationSettings

    companion object {
        /**
         * getInnerOffer puts this in front of every inner-offer path.
         */
        const val PREFIX = "/mobile-content-service/mobile"
        const val SIMULATE_POPUP_DISMISSED_TIME_KEY = "SIMULATE_POPUP_DISMISSED_TIME_KEY"
    }

}
