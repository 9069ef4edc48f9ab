/*
 * Declares the suspending contract for casino data: lobby and page listings, single games,
 * providers, favourites, last-played and recommended games, transactions, wallet transfers,
 * promotions, and Omega bonus and session calls. Each method returns a Result that pairs its
 * payload type with a UIError type, so callers handle success and error through one value. Inputs
 * come as Params or Query objects. Several Params types are named without an import, so they live
 * in this same package.
 */
package com.cydedor.data.repository.casino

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
import com.cydedor.data.repository.casino.query.CancelOmegaBonusQuery
import com.cydedor.data.repository.casino.query.CasinoTransactionsQuery
import com.cydedor.data.repository.casino.query.CasinoTransferQuery
import com.cydedor.data.repository.casino.query.OmegaBonusQuery
import com.cydedor.data.service.Result

interface ICasinoRepository {

    /**
     * The out projection lets an implementation return a Result typed with any UIError subtype,
     * while callers read the error as UIError.
     */
    suspend fun getCasinoLobby(fetchParams: CasinoLobbyParams): Result<CasinoLobbyData, out UIError>
    suspend fun getCasinoPage(fetchParams: CasinoPageParams): Result<CasinoPageGamesData, out UIError>

    /**
     * Takes the same query as getAllCasinoTransactions but yields CasinoTransactionV2Data items
     * instead of CasinoTransactionData.
     */
    suspend fun getCasinoTransactions(query: CasinoTransactionsQuery): Result<List<CasinoTransactionV2Data>, UIError>
    /**
     * The error type is also out-projected here, as in the lobby and page calls.
     */
    suspend fun getCasinoPagePaginated(fetchParams: CasinoPagePaginatedParams): Result<CasinoPagePaginatedGamesData, out UIError>
    suspend fun getCasinoFavoriteGames(fetchParams: CasinoFavoriteGamesParams): Result<List<CasinoGame>, UIError>
    suspend fun getCasinoRecommendedGames(fetchParams: CasinoRecommendedGameParams): Result<List<CasinoGame>, UIError>

    suspend fun getAllCasinoTransactions(query: CasinoTransactionsQuery): Result<List<CasinoTransactionData>, UIError>
    suspend fun getCasinoNavigationPages(fetchParams: CasinoNavigationPagesParams): Result<List<CasinoNavigationPageData>, UIError>
    suspend fun getCasinoLastPlayedGames(fetchParams: CasinoLastPlayedGamesParams): Result<List<CasinoGame>, UIError>
    /**
     * Success returns Unit and carries no payload, so only the error side holds any detail.
     */
    suspend fun removeCasinoFavoriteGame(fetchParams: CasinoRemoveFavoriteGameParams): Result<Unit, UIError>
    suspend fun addCasinoFavoriteGame(fetchParams: CasinoAddFavoriteGameParams): Result<Unit, UIError>
    suspend fun getCasinoGame(fetchParams: CasinoGameParams): Result<CasinoGame, UIError>
    suspend fun getCasinoAllProviders(fetchParams: CasinoAllProvidersParams): Result<List<CasinoProvider>, UIError>
    suspend fun getCasinoTheme(fetchParams: CasinoThemeParams): Result<CasinoThemeGamesData, UIError>
    suspend fun getCasinoOmegaBonus(query: OmegaBonusQuery): Result<OmegaBonusData, UIError>
    /**
     * Withdraw and deposit share CasinoTransferQuery and CasinoTransferData, and only the method
     * name tells them apart.
     */
    suspend fun casinoWithdraw(query: CasinoTransferQuery): Result<CasinoTransferData, UIError>
    suspend fun casinoDeposit(query: CasinoTransferQuery): Result<CasinoTransferData, UIError>
    /**
     * Returns the same holder type that findCasinoPromotion yields.
     */
    suspend fun saveCasinoPromotion(fetchParams: CasinoPromotionParams): Result<CasinoPromotionDataHolder, UIError>
    suspend fun cancelCasinoOmegaBonus(query: CancelOmegaBonusQuery): Result<CancelOmegaBonusData, UIError>
    /**
     * The success payload is a plain String, and LoginOmegaParams supplies the session, the user
     * and isForced.
     */
    suspend fun loginOmega(fetchParams: LoginOmegaParams): Result<String, UIError>
    /**
     * Takes no input, so whatever it clears must be held by the implementation.
     */
    suspend fun clearOmega(): Result<Unit, UIError>

    /**
     * Both promotion lookups take FindCasinoPromotionParams, and only their result types differ.
     */
    suspend fun findCasinoPromotion(fetchParams: FindCasinoPromotionParams): Result<CasinoPromotionDataHolder, UIError>
    suspend fun findCasinoPromotionHistory(fetchParams: FindCasinoPromotionParams): Result<CasinoPromotionHistoryData, UIError>

}
