/*
 * Builds bet race entry data by chaining lookups in order: member id, contest config, user status
 * and, for accepted users only, statistics. Each of the first three lookups returns its error and
 * stops the chain, so later calls run only after earlier ones succeed. Statistics are optional,
 * and a failure there still yields success without them.
 */
package com.cydedor.data.usecase.betrace

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.betrace.BetRaceUserStatus
import com.cydedor.data.repository.betrace.entry.BetRaceEntryData
import com.cydedor.data.repository.betrace.statistic.BetRaceStatisticData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.remoteConfig.contests.GetContestBetRaceConfigUseCase
import com.cydedor.data.usecase.usersettings.edit.GetSafeLcMemberIdUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetBetRaceEntryDataUseCase @Inject constructor(
    val getSafeLcMemberIdUseCase: GetSafeLcMemberIdUseCase,
    val getContestBetRaceConfigUseCase: GetContestBetRaceConfigUseCase,
    val getBetraceUserStatusUseCase: GetBetraceUserStatusUseCase,
    val getBetRaceStatisticUseCase: GetBetRaceStatisticUseCase
) : ParameterlessUseCase<BetRaceEntryData> {

    override suspend fun execute(): Result<BetRaceEntryData, UIError> {
        // Only the success of this lookup is checked and its value is not used, so it acts as a
        // precondition before the config is fetched.
        val resultMemberId = getSafeLcMemberIdUseCase.execute()
        if (!resultMemberId.isSuccess) return Result.error(resultMemberId.error)

        val resultConfig = getContestBetRaceConfigUseCase.execute()
        if (!resultConfig.isSuccess) return Result.error(resultConfig.error)
        // A disabled feature is reported as MISSING_PARAMETERS rather than a distinct error.
        if (!resultConfig.data.enabledAND) return Result.error(
            UIError.DataSourceError(DataErrorType.MISSING_PARAMETERS)
        )

        val resultUserStatus = getBetraceUserStatusUseCase.execute()
        if(!resultUserStatus.isSuccess) return Result.error(
            resultUserStatus.error
        )

        // Stays null for any status other than ACCEPTED or when the statistic call fails, so
        // consumers must handle a missing statistic.
        var betRaceStatistic: BetRaceStatisticData? = null
        if(resultUserStatus.data== BetRaceUserStatus.ACCEPTED){
            // GetBetRaceStatisticUseCase repeats the member id lookup internally before fetching.
            val resultBetRaceStatistic = getBetRaceStatisticUseCase.execute()
            if (resultBetRaceStatistic.isSuccess) {
                betRaceStatistic = resultBetRaceStatistic.data
            }
        }

        return Result.success(
            BetRaceEntryData(
                configData = resultConfig.data,
                statisticData = betRaceStatistic,
                userStatus = resultUserStatus.data
            )
        )
    }
}
