package com.cydedor.data.usecase.betrace

import com.cydedor.data.repository.betrace.IBetRaceRepository
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.usersettings.edit.GetSafeLcMemberIdUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetBetRaceRankingUseCase @Inject constructor(
    private val getSafeLcMemberIdUseCase: GetSafeLcMemberIdUseCase,
    private val betRaceRepository: IBetRaceRepository
): ParameterlessUseCase {

    /**
     * Returns Any; the repository result passes through unchanged once a member id is available.
     */
    override suspend fun execute(): Any {
        val resultLcMemberId = getSafeLcMemberIdUseCase.execute()
        // Without a member id the rankings are never requested and the member-id error is returned
        // as is.
        if(!resultLcMemberId.isSuccess) return Result.error(resultLcMemberId.error)

        return betRaceRepository.getBetRaceRankings(resultLcMemberId.data)
    }
}
