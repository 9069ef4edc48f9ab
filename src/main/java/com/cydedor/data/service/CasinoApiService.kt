/*
 * Declares the Retrofit calls behind the casino features: moving funds in and out, posting to
 * start-casino, favorite and last-played games, transactions, bonuses, promotions, and lobby,
 * page, theme, provider and game content. Fixed paths resolve against the base URL, while the
 * remaining calls take their full address through @Url, so the caller picks the host and path.
 * Some calls carry an omegaSessionKey header and others an optional AuthTag request tag; the fast
 * and live game lists carry neither. Each method returns an unsent Call that runs once.
 */
package com.cydedor.data.service

import com.cydedor.data.datasource.casino.casinoPromotion.network.model.CasinoPromotionHistoryResponse
import com.cydedor.data.datasource.casino.casinoPromotion.network.model.CasinoPromotionHolderResponse
import com.cydedor.data.datasource.casino.casinoPromotion.network.model.CasinoPromotionRequestBody
import com.cydedor.data.datasource.casino.casinoPromotion.network.model.FindCasinoPromotionRequestBody
import com.cydedor.data.datasource.casino.lobby.network.model.CasinoGameResponse
import com.cydedor.data.datasource.casino.lobby.network.model.CasinoLobbyResponse
import com.cydedor.data.datasource.casino.lobby.network.model.CasinoProviderResponse
import com.cydedor.data.datasource.casino.loginOmega.network.model.LoginOmegaRequest
import com.cydedor.data.datasource.casino.loginOmega.network.model.LoginOmegaResponse
import com.cydedor.data.datasource.casino.navigationPages.network.model.CasinoNavigationPageResponse
import com.cydedor.data.datasource.casino.page.network.model.CasinoPageGamesResponse
import com.cydedor.data.datasource.casino.pagePaginated.network.model.CasinoPagePaginatedGamesRequestBody
import com.cydedor.data.datasource.casino.pagePaginated.network.model.CasinoPagePaginatedGamesResponse
import com.cydedor.data.datasource.casino.theme.network.model.CasinoThemeGamesResponse
import com.cydedor.data.datasource.fastCasino.games.network.model.FastCasinoGamesHolderResponse
import com.cydedor.data.datasource.liveCasino.games.network.model.LiveCasinoGamesHolderResponse
import com.cydedor.data.di.network.AuthTag
import com.cydedor.data.service.model.casino.bonus.CancelOmegaBonusRequest
import com.cydedor.data.service.model.casino.bonus.CancelOmegaBonusResponse
import com.cydedor.data.service.model.casino.bonus.OmegaBonusRequest
import com.cydedor.data.service.model.casino.bonus.OmegaBonusResponse
import com.cydedor.data.service.model.casino.transactions.CasinoTransactionV2Response
import com.cydedor.data.service.model.casino.transactions.CasinoTransactionsRequest
import com.cydedor.data.service.model.casino.transactions.CasinoTransactionsResponse
import com.cydedor.data.service.model.casino.transfer.CasinoTransferRequest
import com.cydedor.data.service.model.casino.transfer.CasinoTransferResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Tag
import retrofit2.http.Url

interface CasinoApiService {


    /**
     * Withdraw and deposit share CasinoTransferRequest and CasinoTransferResponse, so only the
     * path decides which way the transfer goes.
     */
    @POST("external.json/casino-withdraw")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun casinoWithdraw(@Body request: CasinoTransferRequest): Call<CasinoTransferResponse>

    @POST("external.json/casino-deposit")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun casinoDeposit(@Body request: CasinoTransferRequest): Call<CasinoTransferResponse>

    /**
     * Like the transfer, transaction and bonus calls, start-casino has a fixed path resolved
     * against the base URL and sends no session header or tag.
     */
    @POST("external.json/start-casino")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun loginOmega(@Body request: LoginOmegaRequest): Call<LoginOmegaResponse>

    /**
     * Sends gameId as the whole PUT body, serialized by the converter of the Retrofit instance,
     * and sends the session key as the omegaSessionKey header. Call<Unit> yields no parsed
     * content, so success shows only through the HTTP status.
     */
    @PUT
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun addFavoriteCasinoGame(
        @Url endpoint: String,
        @Header("omegaSessionKey") sessionToken: String,
        @Body gameId: String?
    ): Call<Unit>

    /**
     * This DELETE has no body, so the game to remove can only be named inside url, which the
     * caller builds.
     */
    @DELETE
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun removeFavoriteCasinoGame(
        @Url url: String?,
        @Header("omegaSessionKey") omegaOmegaSessionKey: String
    ): Call<Unit>


    /**
     * Both transaction endpoints take the same CasinoTransactionsRequest but parse different list
     * types: all-casino-transactions into CasinoTransactionsResponse, and casino-transactions into
     * CasinoTransactionV2Response.
     */
    @POST("external.json/all-casino-transactions")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getAllCasinoTransactions(@Body request: CasinoTransactionsRequest): Call<List<CasinoTransactionsResponse>>

    @POST("external.json/omega-bonuses")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    /**
     * Returns one OmegaBonusResponse object rather than a list, unlike the transaction calls.
     */
    fun getOmegaBonuses(@Body request: OmegaBonusRequest): Call<OmegaBonusResponse>

    @POST("external.json/cancel-omega-bonus")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun cancelOmegaBonus(@Body request: CancelOmegaBonusRequest): Call<CancelOmegaBonusResponse>

    @POST("external.json/casino-transactions")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getCasinoTransactions(@Body request: CasinoTransactionsRequest): Call<List<CasinoTransactionV2Response>>

    /**
     * All three promotion calls POST to a url the caller supplies. Find and history share
     * FindCasinoPromotionRequestBody but parse different responses, while save sends
     * CasinoPromotionRequestBody and gets back the same holder type as find.
     */
    @POST
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun findCasinoPromotion(
        @Url url: String,
        @Body body: FindCasinoPromotionRequestBody
    ): Call<CasinoPromotionHolderResponse>

    @POST
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun findCasinoPromotionHistory(
        @Url url: String,
        @Body body: FindCasinoPromotionRequestBody
    ): Call<CasinoPromotionHistoryResponse>

    @POST
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun saveCasinoPromotion(
        @Url url: String,
        @Body body: CasinoPromotionRequestBody
    ): Call<CasinoPromotionHolderResponse>

    /**
     * For this and the other GET content calls, a null authTag leaves no AuthTag on the request,
     * so the request goes out untagged. A GET carries no body, so only the url selects the
     * content.
     */
    @GET
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getCasinoLobbyByUrl(
        @Url url: String,
        @Tag authTag: AuthTag?
    ): Call<CasinoLobbyResponse>

    @GET
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getRecommendedCasinoGames(
        @Url url: String,
        @Tag authTag: AuthTag?
    ): Call<List<CasinoGameResponse>>

    /**
     * This is the only content call with a body: the paging criteria go in
     * CasinoPagePaginatedGamesRequestBody, while url picks the page. The tag parameter behaves
     * like authTag on the GET calls.
     */
    @POST
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getCasinoPagePaginatedGames(
        @Url url: String,
        @Body body: CasinoPagePaginatedGamesRequestBody,
        @Tag tag: AuthTag?
    ): Call<CasinoPagePaginatedGamesResponse>

    @GET
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getCasinoPage(
        @Url url: String,
        @Tag authTag: AuthTag?
    ): Call<CasinoPageGamesResponse>

    /**
     * Navigation pages and providers come back as JSON arrays parsed into lists, while the lobby,
     * page and theme calls each parse a single object.
     */
    @GET
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getNavigationPages(
        @Url url: String,
        @Tag authTag: AuthTag?
    ): Call<List<CasinoNavigationPageResponse>>

    @GET
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getCasinoTheme(
        @Url url: String,
        @Tag authTag: AuthTag?
    ): Call<CasinoThemeGamesResponse>

    @GET
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getCasinoAllProviders(
        @Url url: String,
        @Tag authTag: AuthTag?
    ): Call<List<CasinoProviderResponse>>

    /**
     * Parses a single CasinoGameResponse, while the recommended, favorite and last-played calls
     * parse lists of the same type.
     */
    @GET
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getCasinoGame(@Url url: String, @Tag authTag: AuthTag?): Call<CasinoGameResponse>

    /**
     * Favorites and last-played games authenticate through the omegaSessionKey header instead of
     * an AuthTag, and the key is sent as given on every call.
     */
    @GET
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getFavoriteCasinoGames(
        @Url url: String,
        @Header("omegaSessionKey") omegaSessionKey: String
    ): Call<List<CasinoGameResponse>>

    @GET
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getLastPlayedCasinoGames(
        @Url url: String,
        @Header("omegaSessionKey") omegaSessionKey: String
    ): Call<List<CasinoGameResponse>>

    /**
     * The fast and live game lists send neither a session key nor a tag, and each parses into its
     * own holder type.
     */
    @GET
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getFastCasinoGames(@Url url: String): Call<FastCasinoGamesHolderResponse>

    @GET
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getLiveCasinoGames(@Url url: String): Call<LiveCasinoGamesHolderResponse>

}
