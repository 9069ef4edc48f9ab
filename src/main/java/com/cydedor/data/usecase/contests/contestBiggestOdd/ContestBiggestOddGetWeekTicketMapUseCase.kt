/*
 * Fetches the weekly ticket map from the contest repository and turns it into a numbered list of
 * week rankings with simpleMapToRangListData. A failed repository result passes its error through
 * unchanged, and a successful result whose data is null becomes an UNKNOWN data-source error.
 */
package com.cydedor.data.usecase.contests.contestBiggestOdd

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.biggestOddContest.ContestBiggestOddPeriodRangList
import com.cydedor.data.repository.biggestOddContest.IContestBiggestOddRepository
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContestBiggestOddGetWeekTicketMapUseCase @Inject constructor(
    private val biggestOddsContestRepository: IContestBiggestOddRepository,
) : ParameterizedUseCase<Calendar, List<ContestBiggestOddPeriodRangList>> {
    // firstDay is not used: the weekly map is returned without date filtering
    override suspend fun execute(
        firstDay: Calendar
    ): Result<List<ContestBiggestOddPeriodRangList>, UIError> {
        val res = biggestOddsContestRepository.getBiggestOddContestWeekMap()
        if (res.isSuccess) {
            // A null here sends a successful fetch down the error branch below instead of
            // returning an empty list.
            val weeklyMap = res.data?.simpleMapToRangListData()
            if (weeklyMap != null) {
                return Result.success(weeklyMap)
            } else {
                return Result.error(
                    UIError.DataSourceError(
                        "Error fetching weeklyMap for PNK",
                        DataErrorType.UNKNOWN
                    )
                )
            }
        } else {
            return Result.error(res.error)
        }
    }
}
