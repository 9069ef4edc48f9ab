/*
 * Loads the bet race rankings for the current member. The member id is looked up first, and if
 * that fails its error is returned unchanged. Otherwise the repository's ranking result is
 * returned as is.
 */
package com.cydedor.data.usecase.betrace

import com.cydedor.data.repository.betrace.IBetRaceRepository
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.usersettings.edit.GetSafeLcMemberIdUseCase
import javax.inject.Inject
import javax.inject.Singleton
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.betrace.ranking.BetRaceRankData

@Singleton
class GetBetRaceRankingUseCase @Inject constructor(
    private val getSafeLcMemberIdUseCase: GetSafeLcMemberIdUseCase,
    private val betRaceRepository: IBetRaceRepository
): ParameterlessUseCase<List<BetRaceRankData>> {

    override suspend fun execute(): Result<List<BetRaceRankData>, UIError> {
        val resultLcMemberId = getSafeLcMemberIdUseCase.execute()
        if(!resultLcMemberId.isSuccess) return Result.error(resultLcMemberId.error)

        // The id is passed in its own type, unlike the confirm use case, which converts it to a
        // string.
        return betRaceRepository.getBetRaceRankings(resultLcMemberId.data)
    }
}
