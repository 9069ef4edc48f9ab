/*
 * Fetches Lucky6 offer, results and statistics through one network data source. Each call's
 * parameters go through a request mapper, and each successful response goes through the matching
 * response mapper. All three methods take the same path: map the params, call the data source,
 * then branch on isSuccess. A failed call's error is converted with toUIError and returned inside
 * Result.error, so callers must check the result. The class keeps no state beyond its injected
 * collaborators.
 */
package com.cydedor.data.repository.numbers.lucky6

import com.cydedor.data.datasource.numbers.lucky6.network.Lucky6NetworkDataSource
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.numbers.lucky6.offer.Lucky6OfferData
import com.cydedor.data.repository.numbers.lucky6.offer.Lucky6OfferParams
import com.cydedor.data.repository.numbers.lucky6.offer.Lucky6OfferRequestMapper
import com.cydedor.data.repository.numbers.lucky6.offer.Lucky6OfferResponseMapper
import com.cydedor.data.repository.numbers.lucky6.results.Lucky6ResultsData
import com.cydedor.data.repository.numbers.lucky6.results.Lucky6ResultsParams
import com.cydedor.data.repository.numbers.lucky6.results.Lucky6ResultsRequestMapper
import com.cydedor.data.repository.numbers.lucky6.results.Lucky6ResultsResponseMapper
import com.cydedor.data.repository.numbers.lucky6.statistics.Lucky6StatisticData
import com.cydedor.data.repository.numbers.lucky6.statistics.Lucky6StatisticRequestMapper
import com.cydedor.data.repository.numbers.lucky6.statistics.Lucky6StatisticResponseMapper
import com.cydedor.data.repository.numbers.lucky6.statistics.Lucky6StatisticsParams
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.toUIError

/**
 * The data source is shared by all three methods, and each mapper is used by exactly one of them.
 */
class Lucky6Repository(
    private val lucky6NetworkDataSource: Lucky6NetworkDataSource,
    private val lucky6OfferResponseMapper: Lucky6OfferResponseMapper,
    private val lucky6OfferRequestMapper: Lucky6OfferRequestMapper,
    private val lucky6ResultsRequestMapper: Lucky6ResultsRequestMapper,
    private val lucky6ResultsResponseMapper: Lucky6ResultsResponseMapper,
    private val lucky6StatisticResponseMapper: Lucky6StatisticResponseMapper,
    private val lucky6StatisticRequestMapper: Lucky6StatisticRequestMapper
) : Lucky6RepositoryInterface {
    override suspend fun getLucky6Offer(lucky6OfferParams: Lucky6OfferParams): Result<Lucky6OfferData, UIError> {
        val request = lucky6OfferRequestMapper.map(lucky6OfferParams)
        val result = lucky6NetworkDataSource.getLucky6Offer(request)
        // data is read only on the success branch and error only on the failure branch, so the
        // response mapper never sees a failed call's data.
        return if (result.isSuccess) {
            Result.success(lucky6OfferResponseMapper.map(result.data))
        } else {
            Result.error(result.error.toUIError())
        }
    }

    /**
     * Same three steps as getLucky6Offer, using the results mappers.
     */
    override suspend fun getLucky6Results(lucky6ResultsParams: Lucky6ResultsParams): Result<Lucky6ResultsData, UIError> {
        val request = lucky6ResultsRequestMapper.map(lucky6ResultsParams)
        val result = lucky6NetworkDataSource.getLucky6Results(request)
        return if (result.isSuccess) {
            Result.success(lucky6ResultsResponseMapper.map(result.data))
        } else {
            Result.error(result.error.toUIError())
        }
    }

    /**
     * Same three steps again, using the statistics mappers.
     */
    override suspend fun getLucky6Statistics(lucky6StatisticParams: Lucky6StatisticsParams): Result<Lucky6StatisticData, UIError> {
        val request = lucky6StatisticRequestMapper.map(lucky6StatisticParams)
        val result = lucky6NetworkDataSource.getLucky6Statistics(request)
        return if (result.isSuccess) {
            Result.success(lucky6StatisticResponseMapper.map(result.data))
        } else {
            Result.error(result.error.toUIError())
        }
    }
}
