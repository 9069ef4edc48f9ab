/*
 * Declares three suspend calls, for Lucky6 offer, results and statistics, which Lucky6Repository
 * implements. Each takes its own params type and returns a Result holding either the mapped data
 * or a UIError.
 */
package com.cydedor.data.repository.numbers.lucky6

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.numbers.lucky6.offer.Lucky6OfferData
import com.cydedor.data.repository.numbers.lucky6.offer.Lucky6OfferParams
import com.cydedor.data.repository.numbers.lucky6.results.Lucky6ResultsData
import com.cydedor.data.repository.numbers.lucky6.results.Lucky6ResultsParams
import com.cydedor.data.repository.numbers.lucky6.statistics.Lucky6StatisticData
import com.cydedor.data.repository.numbers.lucky6.statistics.Lucky6StatisticsParams
import com.cydedor.data.service.Result

interface Lucky6RepositoryInterface {
    /**
     * These are suspend functions, so they must be called from a coroutine or from another suspend
     * function.
     */
    suspend fun getLucky6Offer(lucky6OfferParams: Lucky6OfferParams): Result<Lucky6OfferData, UIError>
    suspend fun getLucky6Results(lucky6ResultsParams: Lucky6ResultsParams): Result<Lucky6ResultsData, UIError>
    suspend fun getLucky6Statistics(lucky6StatisticParams: Lucky6StatisticsParams): Result<Lucky6StatisticData, UIError>
}
