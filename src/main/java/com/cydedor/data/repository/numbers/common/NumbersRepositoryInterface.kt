/*
 * Declares the suspend operations that NumbersRepository implements, so callers can depend on this
 * contract instead of the concrete class. Every method returns a Result with UIError on failure,
 * except saveWebViewHeight, which returns nothing.
 */
package com.cydedor.data.repository.numbers.common

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.numbers.common.favorites.SetNumbersFavoriteParams
import com.cydedor.data.repository.numbers.common.jackpots.NumbersJackpotData
import com.cydedor.data.repository.numbers.common.jackpots.NumbersJackpotsParams
import com.cydedor.data.repository.numbers.common.statistics.NumbersStatisticData
import com.cydedor.data.service.Result

interface NumbersRepositoryInterface {
    suspend fun getNumbersGameSavedCombinations(params: NumbersCombinationsParams): Result<NumbersCombinationsInfoData, UIError>
    suspend fun deleteNumbersCombination(params: NumbersCombinationsParams): Result<Unit, UIError>
    suspend fun setNumbersFavoriteCombination(params: SetNumbersFavoriteParams): Result<NumbersCombinationsInfoData, UIError>
    suspend fun getNumbersJackpots(params: NumbersJackpotsParams): Result<List<NumbersJackpotData>, UIError>
    suspend fun getNumbersStatisticsForGame(params: Long): Result<List<NumbersStatisticData>, UIError>
    suspend fun saveWebViewHeight(params: WebViewHeightParams)
    /**
     * In NumbersRepository a missing height comes back as success with 0, not as an error.
     */
    suspend fun getSavedWebViewHeight(params: String): Result<Int, UIError>
    suspend fun saveNumbersCombination(params: NumbersCombinationsParams): Result<NumbersCombinationsInfoData, UIError>
}
