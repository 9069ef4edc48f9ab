/*
 * Turns caller parameters into casino network requests, sends each through an injected data source
 * and converts successful responses with a matching mapper into Result values, with UIError on
 * failure. Catalogue calls (lobby, navigation pages, themes, pages, games, recommendations,
 * providers) build a URL from the caller's base URL, path segments and an uppercased language
 * code, and send the shared companion credentials as auth. User-specific calls send session and
 * user identifiers taken from their parameters instead. loginOmega keeps the Omega session key in
 * a process-wide AtomicReference and reuses it for a bounded time; clearOmega empties that cache.
 * getCasinoPage also keeps one configured page in an in-memory data source, so repeat requests for
 * it can skip the network.
 */
package com.cydedor.data.repository.casino

import com.cydedor.data.datasource.casino.addFavoriteGame.network.CasinoAddFavoriteGameNetworkDataSource
import com.cydedor.data.datasource.casino.addFavoriteGame.network.model.CasinoAddFavoriteGameRequest
import com.cydedor.data.datasource.casino.allProviders.network.CasinoAllProvidersNetworkDataSource
import com.cydedor.data.datasource.casino.allProviders.network.model.CasinoAllProvidersRequest
import com.cydedor.data.datasource.casino.bonus.network.OmegaBonusNetworkDataSource
import com.cydedor.data.datasource.casino.casinoPromotion.network.CasinoPromotionNetworkDataSource
import com.cydedor.data.datasource.casino.casinoPromotion.network.model.CasinoPromotionRequest
import com.cydedor.data.datasource.casino.casinoPromotion.network.model.CasinoPromotionRequestBody
import com.cydedor.data.datasource.casino.casinoPromotion.network.model.FindCasinoPromotionRequest
import com.cydedor.data.datasource.casino.casinoPromotion.network.model.FindCasinoPromotionRequestBody
import com.cydedor.data.datasource.casino.favoriteGames.network.CasinoFavoriteGamesNetworkDataSource
import com.cydedor.data.datasource.casino.favoriteGames.network.model.CasinoFavoriteGamesRequest
import com.cydedor.data.datasource.casino.game.network.CasinoGameNetworkDataSource
import com.cydedor.data.datasource.casino.game.network.model.CasinoGameRequest
import com.cydedor.data.datasource.casino.lastPlayedGames.network.CasinoLastPlayedGamesNetworkDataSource
import com.cydedor.data.datasource.casino.lastPlayedGames.network.model.CasinoLastPlayedGamesRequest
import com.cydedor.data.datasource.casino.lobby.network.CasinoLobbyNetworkDataSource
import com.cydedor.data.datasource.casino.lobby.network.model.CasinoLobbyRequest
import com.cydedor.data.datasource.casino.loginOmega.network.LoginOmegaNetworkDataSource
import com.cydedor.data.datasource.casino.loginOmega.network.model.LoginOmegaRequest
import com.cydedor.data.datasource.casino.model.CasinoApiCredentials
import com.cydedor.data.datasource.casino.navigationPages.network.CasinoNavigationPagesNetworkDataSource
import com.cydedor.data.datasource.casino.navigationPages.network.model.CasinoNavigationPagesRequest
import com.cydedor.data.datasource.casino.page.local.CasinoPageInMemoryDataSource
import com.cydedor.data.datasource.casino.page.network.CasinoPageNetworkDataSource
import com.cydedor.data.datasource.casino.page.network.model.CasinoPageGamesRequest
import com.cydedor.data.datasource.casino.pagePaginated.network.CasinoPagePaginatedNetworkDataSource
import com.cydedor.data.datasource.casino.pagePaginated.network.model.CasinoPagePaginatedGamesFilterRequestItem
import com.cydedor.data.datasource.casino.pagePaginated.network.model.CasinoPagePaginatedGamesPaginationRequest
import com.cydedor.data.datasource.casino.pagePaginated.network.model.CasinoPagePaginatedGamesRequest
import com.cydedor.data.datasource.casino.pagePaginated.network.model.CasinoPagePaginatedGamesRequestBody
import com.cydedor.data.datasource.casino.recommendedGames.network.CasinoRecommendedGamesNetworkDataSource
import com.cydedor.data.datasource.casino.recommendedGames.network.model.CasinoRecommendedGamesRequest
import com.cydedor.data.datasource.casino.removeFavoriteGame.network.CasinoRemoveFavoriteGameNetworkDataSource
import com.cydedor.data.datasource.casino.removeFavoriteGame.network.model.CasinoRemoveFavoriteGameRequest
import com.cydedor.data.datasource.casino.theme.network.CasinoThemeNetworkDataSource
import com.cydedor.data.datasource.casino.theme.network.model.CasinoThemeGamesRequest
import com.cydedor.data.datasource.casino.transactions.CasinoTransactionsNetworkDataSource
import com.cydedor.data.datasource.casino.transfer.network.CasinoTransferNetworkDataSource
import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.data.CancelOmegaBonusData
import com.cydedor.data.repository.casino.data.CasinoGame
import com.cydedor.data.repository.casino.data.CasinoLobbyData
import com.cydedor.data.repository.casino.data.CasinoNavigationPageData
import com.cydedor.data.repository.casino.data.CasinoPageGamesData
import com.cydedor.data.repository.casino.data.CasinoPromotionDataHolder
import com.cydedor.data.repository.casino.data.CasinoPromotionHistoryData
import com.cydedor.data.repository.casino.data.CasinoPromotionParams
import com.cydedor.data.repository.casino.data.CasinoProvider
import com.cydedor.data.repository.casino.data.CasinoThemeGamesData
import com.cydedor.data.repository.casino.data.CasinoTransactionData
import com.cydedor.data.repository.casino.data.CasinoTransactionV2Data
import com.cydedor.data.repository.casino.data.CasinoTransferData
import com.cydedor.data.repository.casino.data.FindCasinoPromotionParams
import com.cydedor.data.repository.casino.data.OmegaBonusData
import com.cydedor.data.repository.casino.mappers.CancelOmegaBonusMapper
import com.cydedor.data.repository.casino.mappers.CasinoAllProvidersMapper
import com.cydedor.data.repository.casino.mappers.CasinoGameMapper
import com.cydedor.data.repository.casino.mappers.CasinoGamesMapper
import com.cydedor.data.repository.casino.mappers.CasinoLobbyResponseMapper
import com.cydedor.data.repository.casino.mappers.CasinoNavigationPagesResponseMapper
import com.cydedor.data.repository.casino.mappers.CasinoPageMapper
import com.cydedor.data.repository.casino.mappers.CasinoPagePaginatedMapper
import com.cydedor.data.repository.casino.mappers.CasinoPromotionHistoryMapper
import com.cydedor.data.repository.casino.mappers.CasinoPromotionMapper
import com.cydedor.data.repository.casino.mappers.CasinoThemeMapper
import com.cydedor.data.repository.casino.mappers.CasinoTransactionMapper
import com.cydedor.data.repository.casino.mappers.CasinoTransactionsV2ResponseMapper
import com.cydedor.data.repository.casino.mappers.CasinoTransferMapper
import com.cydedor.data.repository.casino.mappers.OmegaBonusMapper
import com.cydedor.data.repository.casino.query.CancelOmegaBonusQuery
import com.cydedor.data.repository.casino.query.CasinoTransactionsQuery
import com.cydedor.data.repository.casino.query.CasinoTransferQuery
import com.cydedor.data.repository.casino.query.OmegaBonusQuery
import com.cydedor.data.service.Result
import com.cydedor.data.service.map
import com.cydedor.data.service.mapError
import com.cydedor.data.service.exception.APIAuthenticationException
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.exception.toUIError
import com.cydedor.data.service.model.casino.bonus.CancelOmegaBonusRequest
import com.cydedor.data.service.model.casino.bonus.OmegaBonusRequest
import com.cydedor.data.service.model.casino.transactions.CasinoTransactionsRequest
import com.cydedor.data.service.model.casino.transfer.CasinoTransferRequest
import com.cydedor.data.service.model.casino.transfer.ExtTxKey
import com.cydedor.data.service.model.casino.transfer.TransferRequest
import com.cydedor.data.support.MarketConfig
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Several collaborators serve more than one operation. casinoGamesMapper converts the last-played,
 * favorite and recommended lists. The bonus, transfer, transactions and promotion data sources
 * each back two or three methods, so changing one of them affects every method that calls it. The
 * only mutable state is lastCachedTokenTime here and the token in the companion object.
 */
class CasinoRepository(
    private val loginOmegaNetworkDataSource: LoginOmegaNetworkDataSource,
    private val casinoLobbyNetworkDataSource: CasinoLobbyNetworkDataSource,
    private val casinoNavigationPagesNetworkDataSource: CasinoNavigationPagesNetworkDataSource,
    private val casinoLobbyResponseMapper: CasinoLobbyResponseMapper,
    private val casinoNavigationPagesResponseMapper: CasinoNavigationPagesResponseMapper,
    private val casinoFavoriteGamesNetworkDataSource: CasinoFavoriteGamesNetworkDataSource,
    private val casinoGamesMapper: CasinoGamesMapper,
    private val casinoLastPlayedGamesNetworkDataSource: CasinoLastPlayedGamesNetworkDataSource,
    private val casinoThemeNetworkDataSource: CasinoThemeNetworkDataSource,
    private val casinoThemeMapper: CasinoThemeMapper,
    private val casinoPageNetworkDataSource: CasinoPageNetworkDataSource,
    private val casinoPageMapper: CasinoPageMapper,
    private val casinoGameNetworkDataSource: CasinoGameNetworkDataSource,
    private val casinoGameMapper: CasinoGameMapper,
    private val casinoRecommendedGamesNetworkDataSource: CasinoRecommendedGamesNetworkDataSource,
    private val casinoAddFavoriteGameNetworkDataSource: CasinoAddFavoriteGameNetworkDataSource,
    private val casinoRemoveFavoriteGameNetworkDataSource: CasinoRemoveFavoriteGameNetworkDataSource,
    private val omegaBonusNetworkDataSource: OmegaBonusNetworkDataSource,
    private val omegaBonusMapper: OmegaBonusMapper,
    private val cancelOmegaBonusMapper: CancelOmegaBonusMapper,
    private val casinoTransferNetworkDataSource: CasinoTransferNetworkDataSource,
    private val casinoTransferMapper: CasinoTransferMapper,
    private val casinoTransactionsNetworkDataSource: CasinoTransactionsNetworkDataSource,
    private val casinoTransactionsMapper: CasinoTransactionMapper,
    private val casinoAllProvidersNetworkDataSource: CasinoAllProvidersNetworkDataSource,
    private val casinoAllProvidersMapper: CasinoAllProvidersMapper,
    private val marketConfig: MarketConfig,
    private val casinoPageInMemoryDataSource: CasinoPageInMemoryDataSource,
    private val casinoPromotionNetworkDataSource: CasinoPromotionNetworkDataSource,
    private val casinoPromotionMapper: CasinoPromotionMapper,
    private val casinoPromotionHistoryMapper: CasinoPromotionHistoryMapper,
    private val casinoTransactionsV2ResponseMapper: CasinoTransactionsV2ResponseMapper,
    private val casinoPagePaginatedNetworkDataSource: CasinoPagePaginatedNetworkDataSource,
    private val casinoPagePaginatedMapper: CasinoPagePaginatedMapper
) : ICasinoRepository {

    // Time of the last loginOmega network attempt, kept per instance while the token itself is
    // shared through the companion. A second repository instance starts with null here, so its
    // first loginOmega call goes to the network even when omegaToken is already set. It is written
    // after both successful and failed logins and is reset to null only by clearOmega.
    private var lastCachedTokenTime: Date? = null

    // The groupationId and type come before the uppercased language. For example, groupationId 5,
    // type "X" and language "en" give baseUrl + "/navigation/lobby/5/X/EN". Every call goes to the
    // network; there is no cache for the lobby.
    override suspend fun getCasinoLobby(fetchParams: CasinoLobbyParams): Result<CasinoLobbyData, UIError> {
        val casinoLobbyRequest = CasinoLobbyRequest(
            url = fetchParams.baseUrl + "/navigation/lobby/${fetchParams.groupationId}/${fetchParams.type}/${fetchParams.language.uppercase()}",
            auth = credentials
        )

        val networkResponse = casinoLobbyNetworkDataSource.getCasinoLobby(casinoLobbyRequest)
        if (networkResponse.isSuccess()) {
            // The return inside also exits the whole function, so this branch needs no value of
            // its own. data is read only after isSuccess() has returned true.
            networkResponse.data.also { casinoLobbyResponse ->
                val casinoLobbyData = casinoLobbyResponseMapper.map(casinoLobbyResponse)
                return Result.success(casinoLobbyData)
            }
        } else {
            // Uses the error's own message and falls back to a fixed text when it is null. The
            // failure is always tagged UNKNOWN, so callers cannot tell an expired session apart
            // from other failures here, unlike loginOmega.
            return Result.error(
                UIError.DataSourceError(
                    networkResponse.error.message
                        ?: "Unsuccessful response getting casino lobby",
                    DataErrorType.UNKNOWN
                )
            )
        }
    }

    // Only the uppercased language selects the pages; for example, "de" gives baseUrl +
    // "/navigation/languages/DE". Failures follow the same DataSourceError/UNKNOWN pattern as
    // getCasinoLobby.
    override suspend fun getCasinoNavigationPages(fetchParams: CasinoNavigationPagesParams): Result<List<CasinoNavigationPageData>, UIError> {
        val casinoNavigationPagesRequest = CasinoNavigationPagesRequest(
            url = "${fetchParams.baseUrl}/navigation/languages/${fetchParams.language.uppercase()}",
            auth = credentials
        )
        val networkResponse =
            casinoNavigationPagesNetworkDataSource.getCasinoNavigationPages(casinoNavigationPagesRequest)

        if (networkResponse.isSuccess()) {
            networkResponse.data.also { casinoNavigationPagesResponse ->
                val casinoNavigationPagesData =
                    casinoNavigationPagesResponseMapper.map(casinoNavigationPagesResponse)
                return Result.success(casinoNavigationPagesData)
            }
        } else {
            return Result.error(
                UIError.DataSourceError(
                    networkResponse.error.message
                        ?: "Unsuccessful response getting casino navigation pages",
                    DataErrorType.UNKNOWN
                )
            )
        }
    }

    // Sends the Omega session key taken from fetchParams rather than the shared credentials. It
    // does not read the cached omegaToken, so the request uses whatever key the caller passes. The
    // MOBILE and numeric path segments are fixed and cannot be changed by the caller.
    override suspend fun getCasinoLastPlayedGames(fetchParams: CasinoLastPlayedGamesParams): Result<List<CasinoGame>, UIError> {
        val lastPlayedGamesRequest = CasinoLastPlayedGamesRequest(
            url = "${fetchParams.baseUrl}/user/recently-played/MOBILE/20/${fetchParams.language.uppercase()}",
            omegaSessionKey = fetchParams.omegaSessionKey
        )
        val networkResponse =
            casinoLastPlayedGamesNetworkDataSource.getLastPlayedGames(lastPlayedGamesRequest)

        if (networkResponse.isSuccess()) {
            // The result is converted by casinoGamesMapper, the same mapper used for favorite and
            // recommended games, so any change to that mapper reshapes all three lists.
            networkResponse.data.also { casinoLastPlayedGamesResponse ->
                val casinoLastPlayedGamesData = casinoGamesMapper.map(casinoLastPlayedGamesResponse)
                return Result.success(casinoLastPlayedGamesData)
            }
        } else {
            return Result.error(
                UIError.DataSourceError(
                    networkResponse.error.message
                        ?: "Unsuccessful response getting casino last played games",
                    DataErrorType.UNKNOWN
                )
            )
        }
    }

    // Same flow as getCasinoLastPlayedGames, with a different path and no extra numeric segment.
    // The session key again comes from fetchParams, and any failure is reported as UNKNOWN.
    override suspend fun getCasinoFavoriteGames(fetchParams: CasinoFavoriteGamesParams): Result<List<CasinoGame>, UIError> {
        val lastPlayedGamesRequest = CasinoFavoriteGamesRequest(
            url = "${fetchParams.baseUrl}/user/favorite-games/MOBILE/${fetchParams.language.uppercase()}",
            omegaSessionKey = fetchParams.omegaSessionKey
        )
        val networkResponse =
            casinoFavoriteGamesNetworkDataSource.getCasinoFavoriteGames(lastPlayedGamesRequest)

        if (networkResponse.isSuccess()) {
            networkResponse.data.also { casinoFavoriteGamesResponse ->
                val casinoFavoriteGamesData = casinoGamesMapper.map(casinoFavoriteGamesResponse)
                return Result.success(casinoFavoriteGamesData)
            }
        } else {
            return Result.error(
                UIError.DataSourceError(
                    networkResponse.error.message
                        ?: "Unsuccessful response getting casino favorite games",
                    DataErrorType.UNKNOWN
                )
            )
        }
    }

    // Returns an Omega session key, either from the shared cache or from a fresh login with
    // sessionId and userId. The cache is used only when the token is non-null, a time is recorded,
    // and the elapsed time is at most OMEGA_TOKEN_CACHE_TIME_IN_SECONDS. Elapsed milliseconds are
    // truncated to whole seconds. So a token cached 900,999 ms ago counts as 900 s and is reused,
    // while at 901,000 ms the method logs in again. When isForced is set, the cache is skipped
    // even for a fresh token.
    override suspend fun loginOmega(fetchParams: LoginOmegaParams): Result<String, UIError> {
        // A cached token is reused for up to 15 minutes unless a refresh is forced
        if (omegaToken != null && lastCachedTokenTime != null && TimeUnit.MILLISECONDS.toSeconds(
                Date().time - lastCachedTokenTime!!.time
            ) <= OMEGA_TOKEN_CACHE_TIME_IN_SECONDS && !fetchParams.isForced
        ) {
            return Result.success(omegaToken.orEmpty())
        }

        // Only sessionId and userId go into the request; isForced affects only the cache decision
        // above.
        val loginOmegaRequest = LoginOmegaRequest(sessionId = fetchParams.sessionId, userId = fetchParams.userId)
        val networkResponse = loginOmegaNetworkDataSource.loginOmega(loginOmegaRequest)

        if (networkResponse.isSuccess()) {
            // Writes the shared reference first, then this instance's timestamp. Other instances
            // see the new token at once but keep their own timestamps, so their cache windows are
            // not extended.
            omegaToken = networkResponse.data.omegaSessionKey
            lastCachedTokenTime = Date()
            return Result.success(omegaToken.orEmpty())
        } else {
            // Drop the cached token after a failed login
            omegaToken = null
            // The timestamp is updated even after a failure. The token is now null, though, so the
            // cache check fails and the next call retries the network.
            lastCachedTokenTime = Date()
            // Only APIAuthenticationException is reported as OMEGA_TOKEN_EXPIRED, which lets
            // callers react to an authentication rejection differently; every other error becomes
            // UNKNOWN.
            return if (networkResponse.error is APIAuthenticationException) {
                Result.error(
                    UIError.DataSourceError(
                        networkResponse.error.message
                            ?: "APIAuthenticationException during login omega",
                        DataErrorType.OMEGA_TOKEN_EXPIRED
                    )
                )
            } else {
                Result.error(
                    UIError.DataSourceError(
                        networkResponse.error.message
                            ?: "Unsuccessful response for login omega",
                        DataErrorType.UNKNOWN
                    )
                )
            }

        }
    }

    // Clears the shared token, which every instance sees, and this instance's timestamp, so the
    // next loginOmega here always goes to the network. There is no failure path; it always returns
    // success.
    override suspend fun clearOmega(): Result<Unit, UIError> {
        omegaToken = null
        lastCachedTokenTime = null
        return Result.success(Unit)
    }

    // The themeId is a path segment. For example, themeId 7 with language "en" gives baseUrl +
    // "/game/theme-id/7/MOBILE/EN", sent with the shared credentials.
    override suspend fun getCasinoTheme(fetchParams: CasinoThemeParams): Result<CasinoThemeGamesData, UIError> {
        val casinoThemeRequest = CasinoThemeGamesRequest(
            url = "${fetchParams.baseUrl}/game/theme-id/${fetchParams.themeId}/MOBILE/${fetchParams.language.uppercase()}",
            auth = credentials
        )
        val networkResponse =
            casinoThemeNetworkDataSource.getCasinoTheme(casinoThemeRequest)

        if (networkResponse.isSuccess()) {
            networkResponse.data.also { casinoThemeResponse ->
                val casinoThemeData = casinoThemeMapper.map(casinoThemeResponse)
                return Result.success(casinoThemeData)
            }
        } else {
            return Result.error(
                UIError.DataSourceError(
                    networkResponse.error.message
                        ?: "Unsuccessful response getting theme games",
                    DataErrorType.UNKNOWN
                )
            )
        }
    }

    // Adds a read-through cache for a single page. When pageId equals
    // marketConfig.casinoRecommendedGamesForLobbyPageId, the in-memory data source is asked first,
    // with the same request object that is later passed when storing. Every other pageId always
    // goes to the network and is never stored.
    override suspend fun getCasinoPage(fetchParams: CasinoPageParams): Result<CasinoPageGamesData, UIError> {
        val casinoPageGamesRequest = CasinoPageGamesRequest(
            url = "${fetchParams.baseUrl}/navigation/page/${fetchParams.pageId}/MOBILE/${fetchParams.language.uppercase()}",
            auth = credentials
        )
        // The request is built before this check so that one object serves as the argument to both
        // fetchData and storeData.
        if (fetchParams.pageId == marketConfig.casinoRecommendedGamesForLobbyPageId) {
            val cachedResponse = casinoPageInMemoryDataSource.fetchData(casinoPageGamesRequest)
            // A cache miss or failed read is not reported as an error; control falls through to
            // the network call below.
            if (cachedResponse.isSuccess()) {
                return Result.success(casinoPageMapper.map(cachedResponse.data))
            }
        }
        val networkResponse =
            casinoPageNetworkDataSource.getCasinoPage(casinoPageGamesRequest)

        if (networkResponse.isSuccess()) {
            networkResponse.data.also { casinoPageResponse ->
                if (fetchParams.pageId == marketConfig.casinoRecommendedGamesForLobbyPageId) {
                    // storeData is reached only after a successful network response, so a failed
                    // fetch writes nothing. The raw response is stored rather than the mapped
                    // data, so casinoPageMapper runs again on every cache hit.
                    casinoPageInMemoryDataSource.storeData(casinoPageResponse, casinoPageGamesRequest)
                }

                val casinoPageData = casinoPageMapper.map(casinoPageResponse)
                return Result.success(casinoPageData)
            }
        } else {
            return Result.error(
                UIError.DataSourceError(
                    networkResponse.error.message
                        ?: "Unsuccessful response getting page games",
                    DataErrorType.UNKNOWN
                )
            )
        }
    }

    // Posts optional filters and page/size pagination to the same navigation/page path that
    // getCasinoPage uses, and never touches the cache. A null filter stays null in the body rather
    // than becoming an empty list. For example, page 2, pageSize 30 and two filters produce two
    // filter items and pagination (2, 30).
    override suspend fun getCasinoPagePaginated(fetchParams: CasinoPagePaginatedParams): Result<CasinoPagePaginatedGamesData, UIError> {
        val requestBody = CasinoPagePaginatedGamesRequestBody(
            filter = fetchParams.filter?.map {
                CasinoPagePaginatedGamesFilterRequestItem(
                    filterType = it.filterType,
                    filterId = it.filterId
                )
            },
            pagination = CasinoPagePaginatedGamesPaginationRequest(
                page = fetchParams.page,
                size = fetchParams.pageSize
            )
        )
        // Uses Result.map and mapError instead of the if/else used elsewhere. Success data goes
        // through casinoPagePaginatedMapper, and any error becomes a DataSourceError whose
        // fallback message names the pageId, always tagged UNKNOWN.
        return casinoPagePaginatedNetworkDataSource.getCasinoPagePaginated(
            CasinoPagePaginatedGamesRequest(
                url = "${fetchParams.baseUrl}/navigation/page/${fetchParams.pageId}/MOBILE/${fetchParams.language?.uppercase()}",
                requestBody = requestBody,
                auth = credentials
            )
        ).map { response ->
            casinoPagePaginatedMapper.map(response)
        }.mapError { error ->
            UIError.DataSourceError(
                error.message
                    ?:"Unsuccessful response getting page paginated games for the pageId: ${fetchParams.pageId}",
                DataErrorType.UNKNOWN
            )
        }

    }

    // isLatestWin appends a trailing "/true" segment. For example, gameId 42, language "en" and
    // isLatestWin true give baseUrl + "/game/42/MOBILE/EN/true"; with false the URL ends at "/EN".
    override suspend fun getCasinoGame(fetchParams: CasinoGameParams): Result<CasinoGame, UIError> {
        val casinoGameRequest = CasinoGameRequest(
            url = "${fetchParams.baseUrl}/game/${fetchParams.gameId}/MOBILE/${fetchParams.language.uppercase()}${if (fetchParams.isLatestWin) "/true" else ""}",
            auth = credentials
        )
        val networkResponse =
            casinoGameNetworkDataSource.getCasinoGame(casinoGameRequest)

        if (networkResponse.isSuccess()) {
            networkResponse.data.also { casinoGameResponse ->
                val casinoGameData = casinoGameMapper.map(casinoGameResponse)
                return Result.success(casinoGameData)
            }
        } else {
            return Result.error(
                UIError.DataSourceError(
                    networkResponse.error.message ?: "Unsuccessful response getting casino game",
                    DataErrorType.UNKNOWN
                )
            )
        }
    }

    // Fetches recommendations for one game using the shared credentials. The gameId sits before
    // the language: gameId 42 with "en" gives baseUrl + "/omega/game-recommendation/MOBILE/42/EN".
    override suspend fun getCasinoRecommendedGames(fetchParams: CasinoRecommendedGameParams): Result<List<CasinoGame>, UIError> {
        val casinoRecommendedGamesRequest = CasinoRecommendedGamesRequest(
            url = "${fetchParams.baseUrl}/omega/game-recommendation/MOBILE/${fetchParams.gameId}/${fetchParams.language.uppercase()}",
            auth = credentials
        )
        val networkResponse =
            casinoRecommendedGamesNetworkDataSource.getCasinoRecommendedGames(casinoRecommendedGamesRequest)

        if (networkResponse.isSuccess()) {
            networkResponse.data.also { casinoRecommendedGamesResponse ->
                val casinoRecommendedGamesData =
                    casinoGamesMapper.map(casinoRecommendedGamesResponse)
                return Result.success(casinoRecommendedGamesData)
            }
        } else {
            return Result.error(
                UIError.DataSourceError(
                    networkResponse.error.message
                        ?: "Unsuccessful response getting casino recommended games",
                    DataErrorType.UNKNOWN
                )
            )
        }
    }

    // A successful response is not read or mapped; it simply becomes Result.success(Unit). The
    // gameId travels inside the request object rather than in the URL, unlike
    // removeCasinoFavoriteGame, where it is the last path segment.
    override suspend fun addCasinoFavoriteGame(fetchParams: CasinoAddFavoriteGameParams): Result<Unit, UIError> {
        val addUserFavoriteRequest = CasinoAddFavoriteGameRequest(
            url = "${fetchParams.baseUrl}/user/favorite-game/",
            omegaSessionKey = fetchParams.omegaSessionKey,
            gameId = fetchParams.gameId
        )
        val networkResponse =
            casinoAddFavoriteGameNetworkDataSource.addCasinoFavoriteGame(addUserFavoriteRequest)

        if (networkResponse.isSuccess()) {
            return Result.success(Unit)
        }

        return Result.error(
            UIError.DataSourceError(
                networkResponse.error.message
                    ?: "Unsuccessful response adding favorite casino game",
                DataErrorType.UNKNOWN
            )
        )
    }

    // Counterpart of addCasinoFavoriteGame, with the game id appended to the path: gameId 42 gives
    // baseUrl + "/user/favorite-game/42". Success again carries only Unit.
    override suspend fun removeCasinoFavoriteGame(fetchParams: CasinoRemoveFavoriteGameParams): Result<Unit, UIError> {
        val removeUserFavoriteRequest = CasinoRemoveFavoriteGameRequest(
            url = "${fetchParams.baseUrl}/user/favorite-game/${fetchParams.gameId}",
            omegaSessionKey = fetchParams.omegaSessionKey
        )
        val networkResponse =
            casinoRemoveFavoriteGameNetworkDataSource.removeCasinoFavoriteGame(removeUserFavoriteRequest)

        if (networkResponse.isSuccess()) {
            return Result.success(Unit)
        }

        return Result.error(
            UIError.DataSourceError(
                networkResponse.error.message
                    ?: "Unsuccessful response removing favorite casino game",
                DataErrorType.UNKNOWN
            )
        )
    }

    // Unlike the lobby, navigation and game lookups, failures here are converted by toUIError. The
    // error category chosen there reaches the caller instead of a fixed UNKNOWN with a fallback
    // message.
    override suspend fun getCasinoAllProviders(fetchParams: CasinoAllProvidersParams): Result<List<CasinoProvider>, UIError> {
        val allProvidersRequest = CasinoAllProvidersRequest(
            url = fetchParams.baseUrl + "/navigation/providers/${fetchParams.casinoGroupationId}/MOBILE/${fetchParams.language.uppercase()}",
            auth = credentials
        )

        val networkResponse = casinoAllProvidersNetworkDataSource.getCasinoAllProviders(
            allProvidersRequest
        )
        return if (networkResponse.isSuccess()) {
            networkResponse.data.let { casinoAllProvidersResponse ->
                Result.success(casinoAllProvidersMapper.map(casinoAllProvidersResponse))
            }
        } else {
            Result.error(networkResponse.error.toUIError())
        }
    }

    // The query's sessionId is placed in the request field named omegaSessionKey. The
    // bonusStatuses list is passed through unchanged as the status filter.
    override suspend fun getCasinoOmegaBonus(query: OmegaBonusQuery): Result<OmegaBonusData, UIError> {
        val omegaBonusRequest = OmegaBonusRequest(
            userId = query.userId,
            omegaSessionKey = query.sessionId,
            statuses = query.bonusStatuses
        )
        val networkResponse =
            omegaBonusNetworkDataSource.getOmegaBonus(omegaBonusRequest)
        return if (networkResponse.isSuccess()) {
            val omegaBonusData = omegaBonusMapper.map(networkResponse.data)
            Result.success(omegaBonusData)
        } else {
            Result.error(networkResponse.error.toUIError())
        }
    }

    // Cancels one bonus, chosen by bonusId, through the same data source as getCasinoOmegaBonus,
    // but converts the response with its own mapper.
    override suspend fun cancelCasinoOmegaBonus(query: CancelOmegaBonusQuery): Result<CancelOmegaBonusData, UIError> {
        val cancelOmegaBonusRequest = CancelOmegaBonusRequest(
            userId = query.userId,
            sessionId = query.sessionId,
            bonusId = query.bonusId
        )
        val networkResponse =
            omegaBonusNetworkDataSource.cancelOmegaBonus(cancelOmegaBonusRequest)
        return if (networkResponse.isSuccess()) {
            val cancelOmegaBonusData = cancelOmegaBonusMapper.map(networkResponse.data)
            Result.success(cancelOmegaBonusData)
        } else {
            Result.error(networkResponse.error.toUIError())
        }
    }

    // Deposit and casinoWithdraw build identical requests and differ only in which data source
    // method is called. The external transaction key is always sent with both of its fields null,
    // so the request carries no caller-supplied transaction reference.
    override suspend fun casinoDeposit(query: CasinoTransferQuery): Result<CasinoTransferData, UIError> {
        val casinoDepositRequest = CasinoTransferRequest(
            userId = query.userId,
            sessionId = query.sessionId,
            transaction = TransferRequest(
                amount = query.amount,
                currency = query.currency,
                extTxKey = ExtTxKey(
                    transactionId = null,
                    transactionDateTime = null
                )
            )
        )

        val networkResponse =
            casinoTransferNetworkDataSource.casinoDeposit(casinoDepositRequest)
        return if (networkResponse.isSuccess()) {
            val casinoDepositData = casinoTransferMapper.map(networkResponse.data)
            Result.success(casinoDepositData)
        } else {
            Result.error(networkResponse.error.toUIError())
        }
    }

    // Sends the same request shape as casinoDeposit through casinoWithdraw. Both methods map their
    // response with casinoTransferMapper into CasinoTransferData.
    override suspend fun casinoWithdraw(query: CasinoTransferQuery): Result<CasinoTransferData, UIError> {
        val casinoDepositRequest = CasinoTransferRequest(
            userId = query.userId,
            sessionId = query.sessionId,
            transaction = TransferRequest(
                amount = query.amount,
                currency = query.currency,
                extTxKey = ExtTxKey(
                    transactionId = null,
                    transactionDateTime = null
                )
            )
        )

        val networkResponse =
            casinoTransferNetworkDataSource.casinoWithdraw(casinoDepositRequest)
        return if (networkResponse.isSuccess()) {
            val casinoWithdrawData = casinoTransferMapper.map(networkResponse.data)
            Result.success(casinoWithdrawData)
        } else {
            Result.error(networkResponse.error.toUIError())
        }
    }

    // getCasinoTransactions sends the same four request fields to a different data source method
    // and uses the V2 mapper. The two methods differ only in endpoint and result type.
    override suspend fun getAllCasinoTransactions(query: CasinoTransactionsQuery): Result<List<CasinoTransactionData>, UIError> {
        val casinoTransactionsRequest = CasinoTransactionsRequest(
            startTime = query.startTime,
            endTime = query.endTime,
            sessionId = query.sessionId,
            userId = query.userId
        )
        val networkResponse =
            casinoTransactionsNetworkDataSource.getAllCasinoTransactions(casinoTransactionsRequest)
        return if (networkResponse.isSuccess()) {
            val casinoTransactionData =
                casinoTransactionsMapper.map(networkResponse.data)
            Result.success(casinoTransactionData)
        } else {
            Result.error(networkResponse.error.toUIError())
        }
    }

    // Returns CasinoTransactionV2Data through casinoTransactionsV2ResponseMapper. The time range
    // and identifiers are copied from the query exactly as in getAllCasinoTransactions.
    override suspend fun getCasinoTransactions(query: CasinoTransactionsQuery): Result<List<CasinoTransactionV2Data>, UIError> {
        val casinoTransactionsV2Request = CasinoTransactionsRequest(
            startTime = query.startTime,
            endTime = query.endTime,
            sessionId = query.sessionId,
            userId = query.userId
        )
        val networkResponse =
            casinoTransactionsNetworkDataSource.getCasinoTransactions(casinoTransactionsV2Request)
        return if (networkResponse.isSuccess()) {
            val casinoTransactionV2Data =
                casinoTransactionsV2ResponseMapper.map(networkResponse.data)
            Result.success(casinoTransactionV2Data)
        } else {
            Result.error(networkResponse.error.toUIError())
        }
    }

    // Looks up a user's promotion by type. The body carries promotionType, userId and sessionId,
    // and findCasinoPromotionHistory sends that same body to a different path. Failures go through
    // the APIException form of toUIError.
    override suspend fun findCasinoPromotion(fetchParams: FindCasinoPromotionParams): Result<CasinoPromotionDataHolder, UIError> {
        val findCasinoPromotionRequest = FindCasinoPromotionRequest(
            url = "${fetchParams.baseUrl}/users/find-casino-promotion",
            requestBody = FindCasinoPromotionRequestBody(
                promotionType = fetchParams.casinoPromotionParamsBody.promotionType,
                userId = fetchParams.casinoPromotionParamsBody.userId,
                sessionId = fetchParams.casinoPromotionParamsBody.sessionId
            )
        )
        val networkResponse =
            casinoPromotionNetworkDataSource.findCasinoPromotion(findCasinoPromotionRequest)

        return if (networkResponse.isSuccess()) {
            Result.success(casinoPromotionMapper.map(networkResponse.data))
        } else {
            Result.error((networkResponse.error as APIException).toUIError())
        }
    }

    // Saves the user's choice for a promotion. The body adds choice to the fields used by
    // findCasinoPromotion, and the response goes through the same casinoPromotionMapper, so both
    // methods return a CasinoPromotionDataHolder.
    override suspend fun saveCasinoPromotion(fetchParams: CasinoPromotionParams): Result<CasinoPromotionDataHolder, UIError> {
        val saveCasinoPromotionRequest = CasinoPromotionRequest(
            url = "${fetchParams.baseUrl}/users/save-casino-promotion",
            requestBody = CasinoPromotionRequestBody(
                choice = fetchParams.casinoPromotionParamsBody.choice,
                promotionType = fetchParams.casinoPromotionParamsBody.promotionType,
                userId = fetchParams.casinoPromotionParamsBody.userId,
                sessionId = fetchParams.casinoPromotionParamsBody.sessionId
            )
        )
        val networkResponse =
            casinoPromotionNetworkDataSource.saveCasinoPromotion(saveCasinoPromotionRequest)

        return if (networkResponse.isSuccess()) {
            Result.success(casinoPromotionMapper.map(networkResponse.data))
        } else {
            Result.error((networkResponse.error as APIException).toUIError())
        }
    }

    // Reuses the find request and body types with the history path, but maps the response with
    // casinoPromotionHistoryMapper into CasinoPromotionHistoryData.
    override suspend fun findCasinoPromotionHistory(fetchParams: FindCasinoPromotionParams): Result<CasinoPromotionHistoryData, UIError> {
        val findCasinoPromotionHistoryParams = FindCasinoPromotionRequest(
            url = "${fetchParams.baseUrl}/users/find-casino-promotion-history",
            requestBody = FindCasinoPromotionRequestBody(
                promotionType = fetchParams.casinoPromotionParamsBody.promotionType,
                userId = fetchParams.casinoPromotionParamsBody.userId,
                sessionId = fetchParams.casinoPromotionParamsBody.sessionId
            )
        )
        val networkResponse =
            casinoPromotionNetworkDataSource.findCasinoPromotionHistory(findCasinoPromotionHistoryParams)

        return if (networkResponse.isSuccess()) {
            Result.success(casinoPromotionHistoryMapper.map(networkResponse.data))
        } else {
            Result.error((networkResponse.error as APIException).toUIError())
        }
    }

    // Everything in the companion is shared by every CasinoRepository instance in the process.
    companion object {
        /**
         * Public property backed by omegaTokenRef, so any code can read or replace the cached
         * Omega key. A write here changes what loginOmega returns from cache, provided that
         * instance's timestamp is still inside the window.
         */
        var omegaToken: String?
            get() = omegaTokenRef.get()
            set(newToken) {
                omegaTokenRef.set(newToken)
            }

        /**
         * 15 × 60 = 900 seconds. loginOmega compares it with <= against elapsed whole seconds, so
         * a token exactly 900 s old is still reused.
         */
        private const val OMEGA_TOKEN_CACHE_TIME_IN_SECONDS: Long = 15 * 60

        /**
         * AtomicReference makes each single read or write of the token atomic across threads. The
         * getter and setter above delegate to it directly.
         */
        private val omegaTokenRef: AtomicReference<String?> = AtomicReference(null)

        /**
         * Sent as auth by every catalogue request: lobby, navigation pages, theme, page, paginated
         * page, game, recommended games and providers. The favorites, bonus, transfer, transaction
         * and promotion calls do not use it.
         */
        private val credentials = CasinoApiCredentials("CASINO_API_USERNAME", "CASINO_API_PASSWORD")
    }
}
