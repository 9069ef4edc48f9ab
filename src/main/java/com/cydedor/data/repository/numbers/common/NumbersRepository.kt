/*
 * Connects the numbers-game features to a network data source and a local height DAO, returning
 * Result values that carry either domain data or a UIError. Each network method builds a request,
 * awaits the data source, then branches on isSuccess. On success the data goes through a response
 * mapper; on failure the error goes through toUIError. Get, save and delete share
 * numbersCombinationsRequestMapper, and get, save and favorite share
 * numbersCombinationsResponseMapper, so changing either mapper affects several calls. The web-view
 * height pair writes and reads one height per URL through the DAO, without the network, and the
 * class keeps no state of its own between calls.
 */
package com.cydedor.data.repository.numbers.common

import com.cydedor.data.datasource.numbers.NumbersNetworkDataSource
import com.cydedor.data.db.daos.WebViewHeightDao
import com.cydedor.data.db.entities.webviewheight.WebViewHeightEntity
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.numbers.common.favorites.NumbersFavoriteCombinationRequestMapper
import com.cydedor.data.repository.numbers.common.favorites.SetNumbersFavoriteParams
import com.cydedor.data.repository.numbers.common.jackpots.NumbersJackpotData
import com.cydedor.data.repository.numbers.common.jackpots.NumbersJackpotMapper
import com.cydedor.data.repository.numbers.common.jackpots.NumbersJackpotsParams
import com.cydedor.data.repository.numbers.common.statistics.NumbersStatisticData
import com.cydedor.data.repository.numbers.common.statistics.NumbersStatisticResponseMapper
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.toUIError

/**
 * All collaborators come in through the constructor, so tests or DI can swap any mapper or source
 * independently.
 */
class NumbersRepository(private val webViewHeightDao: WebViewHeightDao,
                        private val numbersNetworkDataSource: NumbersNetworkDataSource,
                        private val numbersCombinationsRequestMapper: NumbersCombinationsRequestMapper,
                        private val numbersCombinationsResponseMapper: NumbersCombinationsResponseMapper,
                        private val numbersFavoriteCombinationRequestMapper: NumbersFavoriteCombinationRequestMapper,
                        private val numbersStatisticResponseMapper: NumbersStatisticResponseMapper,
                        private val numbersJackpotsMapper: NumbersJackpotMapper
) : NumbersRepositoryInterface {

    /**
     * Inside with, isSuccess, data and error belong to the data-source result, so data is read
     * only on the success branch and error only on the failure branch.
     */
    override suspend fun getNumbersGameSavedCombinations(params: NumbersCombinationsParams): Result<NumbersCombinationsInfoData, UIError> =
        with(numbersNetworkDataSource.getNumbersSavedCombinations(numbersCombinationsRequestMapper.map(params))) {
            if (isSuccess) {
                Result.success(numbersCombinationsResponseMapper.map(this.data))
            } else {
                Result.error(this.error.toUIError())
            }
        }

    /**
     * Success drops whatever payload the data source returned and reports only Unit.
     */
    override suspend fun deleteNumbersCombination(params: NumbersCombinationsParams): Result<Unit, UIError> =
        with(numbersNetworkDataSource.deleteNumbersCombination(numbersCombinationsRequestMapper.map(params))) {
            if (isSuccess) {
                Result.success(Unit)
            } else {
                Result.error(this.error.toUIError())
            }
        }

    override suspend fun setNumbersFavoriteCombination(params: SetNumbersFavoriteParams): Result<NumbersCombinationsInfoData, UIError> =
        with(numbersNetworkDataSource.setNumbersFavoriteCombination(numbersFavoriteCombinationRequestMapper.map(params))) {
            if (isSuccess) {
                Result.success(numbersCombinationsResponseMapper.map(this.data))
            } else {
                Result.error(this.error.toUIError())
            }
        }

    /**
     * Not wrapped in Result, so a failure thrown by saveHeight reaches the caller directly instead
     * of becoming a UIError.
     */
    override suspend fun saveWebViewHeight(params: WebViewHeightParams) {
        webViewHeightDao.saveHeight(WebViewHeightEntity(params.url, params.height))
    }

    /**
     * Always a success: a URL with no stored height reads as null and becomes 0, so an unseen URL
     * yields Result.success(0) and callers cannot tell "never saved" from a saved height of 0.
     */
    override suspend fun getSavedWebViewHeight(params: String): Result<Int, UIError> =
        Result.success(webViewHeightDao.getHeightByUrl(params) ?: 0)

    /**
     * Params go to the data source unmapped, unlike the combination calls.
     */
    override suspend fun getNumbersJackpots(params: NumbersJackpotsParams): Result<List<NumbersJackpotData>, UIError> =
        with(numbersNetworkDataSource.getNumbersJackpots(params)) {
            if (isSuccess) {
                Result.success(numbersJackpotsMapper.map(this.data))
            } else {
                Result.error(this.error.toUIError())
            }
        }

    /**
     * The Long game id is passed straight through, with no request mapper.
     */
    override suspend fun getNumbersStatisticsForGame(params: Long): Result<List<NumbersStatisticData>, UIError> =
        with(numbersNetworkDataSource.getNumbersStatisticsForGame(params)) {
            if (isSuccess) {
                Result.success(numbersStatisticResponseMapper.map(this.data))
            } else {
                Result.error(this.error.toUIError())
            }
        }

    /**
     * Uses the same request and response mappers as getNumbersGameSavedCombinations, so a save
     * returns NumbersCombinationsInfoData in the same shape as a fetch.
     */
    override suspend fun saveNumbersCombination(params: NumbersCombinationsParams): Result<NumbersCombinationsInfoData, UIError> =
        with(numbersNetworkDataSource.saveNumbersCombination(numbersCombinationsRequestMapper.map(params))) {
            if (isSuccess) {
                Result.success(numbersCombinationsResponseMapper.map(this.data))
            } else {
                Result.error(this.error.toUIError())
            }
        }
}
