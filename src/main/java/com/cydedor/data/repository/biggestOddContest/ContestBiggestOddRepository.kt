/*
 * Fetches contest info for the market's country from the network source and pulls a
 * week-to-tickets map out of one keyed entry of the response. Both methods send the same request
 * built from marketConfig.countryId. They differ in which entry they read, which contest type they
 * convert with, and how failures are turned into UIError. Exceptions thrown while converting are
 * caught and returned as data-source errors instead of being thrown.
 */
package com.cydedor.data.repository.biggestOddContest

import com.cydedor.data.datasource.biggestOddCompetition.network.ContestBiggestOddNetworkDataSource
import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.service.flatMap
import com.cydedor.data.service.mapError
import com.cydedor.data.service.exception.toUIError
import com.cydedor.data.service.model.contestBiggestOdd.ContestBiggestOddRequest
import com.cydedor.data.service.model.contestBiggestOdd.toData
import com.cydedor.data.support.MarketConfig

class ContestBiggestOddRepository(
    private val networkDataSource: ContestBiggestOddNetworkDataSource,
    private val marketConfig: MarketConfig,
) : IContestBiggestOddRepository {

    override suspend fun getBiggestOddContestWeekMap(): Result<Map<String, List<BiggestOddTicketData>>, UIError> {
        val result = networkDataSource.getBiggestOddCompetitionInfo(
            ContestBiggestOddRequest(marketConfig.countryId.toLong())
        )

        // Any failed call becomes NetworkErrorType.UNKNOWN, whatever the source error was.
        return if (result.isSuccess) {
            try {
                val response = result.data["PNK"]
                val responseData = response?.toData(contestBiggestType = ContestBiggestType.PNK)
                val weekMap = responseData?.weekTicketMap

                // A missing PNK entry or a null week map is reported as a network error, not a
                // data error.
                if (weekMap != null) Result.success(weekMap)
                else Result.error(UIError.NetworkError(NetworkErrorType.UNKNOWN))

            } catch (e: Exception) {
                e.printStackTrace()
                Result.error(UIError.DataSourceError(DataErrorType.UNKNOWN))
            }
        } else {
            Result.error(UIError.NetworkError(NetworkErrorType.UNKNOWN))
        }
    }

    override suspend fun getLongestTicketContestWeekMap(rootMapKey: String): Result<Map<String, List<BiggestOddTicketData>>, UIError> {
        val result = networkDataSource.getBiggestOddCompetitionInfo(
            ContestBiggestOddRequest(marketConfig.countryId.toLong())
        ).mapError {
            it.toUIError()
        }

        return result.flatMap { response ->
            try {
                // The caller chooses which root entry to read, and an absent key ends as a
                // DataSourceError.
                val contents = response[rootMapKey]
                val weekMap = contents?.toData(contestBiggestType = ContestBiggestType.PNT)?.weekTicketMap

                if (weekMap != null) {
                    Result.success(weekMap)
                } else {
                    Result.error(UIError.DataSourceError(DataErrorType.UNKNOWN))
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Result.error(UIError.DataSourceError(DataErrorType.UNKNOWN))
            }
        }
    }
}
