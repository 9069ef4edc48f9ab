/*
 * Decides whether the simulate pop-up should be shown by checking two things in order: that
 * simulate is enabled, and then that the repository's stored dismiss time is zero or less. The
 * dismiss time is read only after the enabled check passes.
 */
package com.cydedor.data.usecase.sport.externalGames.simulate

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.sport.externalGames.ISportBetExternalGamesRepository
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShouldShowSimulatePopUpUseCase @Inject constructor (
    private val externalGamesRepository: ISportBetExternalGamesRepository,
    private val simulateEnabledUseCase: GetSimulateEnabledUseCase
) : ParameterlessUseCase<Boolean> {
    override suspend fun execute(): Result<Boolean, UIError> {
        val simulateEnabled = simulateEnabledUseCase.execute()
        if(simulateEnabled.isSuccess
            && simulateEnabled.data != false) {
            val dismissResult = externalGamesRepository.getSimulatePopUpDismissTime()
            if(dismissResult.isSuccess) {
                // A stored time of 0 gives true and 1700 gives false, so any positive dismiss time
                // hides the pop-up.
                return Result.success(dismissResult.data <= 0)
            }
            // return 'true' by default if we can't read last dismiss time
            return Result.success(true)
        }
        // A failed enabled lookup also lands here, so the error becomes a plain false and is not
        // passed on.
        return Result.success(false)
    }
}
