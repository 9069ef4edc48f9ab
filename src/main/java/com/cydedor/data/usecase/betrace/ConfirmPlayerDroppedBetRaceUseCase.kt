/*
 * Tells the bet race repository that the player has dropped out, identified by the current member
 * id. No params are needed because the id is looked up on each call.
 */
package com.cydedor.data.usecase.betrace

import com.cydedor.data.repository.betrace.IBetRaceRepository
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.usersettings.edit.GetSafeLcMemberIdUseCase
import javax.inject.Inject
import javax.inject.Singleton
import com.cydedor.data.repository.UIError

@Singleton
class ConfirmPlayerDroppedBetRaceUseCase @Inject constructor(
    private val betRaceRepository: IBetRaceRepository,
    private val getSafeLcMemberIdUseCase: GetSafeLcMemberIdUseCase
): ParameterlessUseCase<Unit> {

    override suspend fun execute(): Result<Unit, UIError> {
        val resultLcMemberId = getSafeLcMemberIdUseCase.execute()
        // A failed id lookup is passed on as the same error, and the repository is not called.
        if(!resultLcMemberId.isSuccess) return Result.error(resultLcMemberId.error)

        // The id is sent as a string here, while the ranking and statistic use cases pass it
        // unconverted.
        return betRaceRepository.confirmPlayerDropped(resultLcMemberId.data.toString())
    }
}
