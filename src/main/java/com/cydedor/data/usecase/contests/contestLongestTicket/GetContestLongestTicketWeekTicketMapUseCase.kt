/*
 * Loads the weekly ranking lists for the longest-ticket contest. It first reads a root map key
 * from the contest's config use case, then asks the biggest-odd contest repository for the week
 * map stored under that key. Finally it converts that map into ranking-list data relative to the
 * caller's first day.
 */
package com.cydedor.data.usecase.contests.contestLongestTicket

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.biggestOddContest.ContestBiggestOddPeriodRangList
import com.cydedor.data.repository.biggestOddContest.IContestBiggestOddRepository
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests.ContestLongestTicketConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.service.getOrNull
import com.cydedor.data.service.map
import com.cydedor.data.service.mapError
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.contests.contestBiggestOdd.mapToRangListData
import com.cydedor.data.usecase.remoteConfig.contests.GetContestLongestTicketConfigUseCase
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetContestLongestTicketWeekTicketMapUseCase @Inject constructor(
    private val biggestOddsContestRepository: IContestBiggestOddRepository,
    private val getContestLongestTicketConfigUseCase: GetContestLongestTicketConfigUseCase
) : ParameterizedUseCase<Calendar, List<ContestBiggestOddPeriodRangList>> {

    // Falls back to "PNK" when the config or its root map key is missing
    private suspend fun getRootMapKey(): String {
        // A failed config lookup becomes null through getOrNull, so a config error never fails
        // this use case and only leads to the fallback key.
        return getContestLongestTicketConfigUseCase.execute()
            .getOrNull()
            ?.rootMapKey
            ?: "PNK"
    }

    /**
     * The key lookup has to finish before the repository call, because the key selects which week
     * map is fetched.
     */
    override suspend fun execute(firstDay: Calendar): Result<List<ContestBiggestOddPeriodRangList>, UIError> {
        val rootMapKey = getRootMapKey()

        return biggestOddsContestRepository.getLongestTicketContestWeekMap(rootMapKey)
            .map { it.mapToRangListData(firstDay) }
            .mapError { UIError.DataSourceError("Error fetching weeklyMap for PNT", DataErrorType.UNKNOWN) }
    }
}
