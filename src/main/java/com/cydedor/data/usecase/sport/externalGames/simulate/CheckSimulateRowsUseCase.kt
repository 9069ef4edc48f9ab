/*
 * Validates simulate rows through the external games repository, but first checks the simulate
 * feature flag through GetSimulateEnabledUseCase. A disabled or unreadable flag returns an UNKNOWN
 * data source error without calling the repository.
 */
package com.cydedor.data.usecase.sport.externalGames.simulate

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.sport.externalGames.ISportBetExternalGamesRepository
import com.cydedor.data.repository.sport.externalGames.models.SimulateValidationParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckSimulateRowsUseCase @Inject constructor(private val repository: ISportBetExternalGamesRepository, private val getSimulateEnabledUseCase: GetSimulateEnabledUseCase) :
    ParameterizedUseCase<SimulateValidationParams, Unit> {

    /**
     * A failed flag lookup counts as disabled, so any error from GetSimulateEnabledUseCase becomes
     * false here.
     */
    private suspend fun isSimulateEnabled(): Boolean =
        getSimulateEnabledUseCase.execute().takeIf { it.isSuccess }?.data ?: false

    override suspend fun execute(param: SimulateValidationParams): Result<Unit, UIError> {
        if (!isSimulateEnabled()) return Result.error(UIError.DataSourceError(DataErrorType.UNKNOWN))
        val simulateResult = repository.validateSimulateRows(param)

        // Only success or failure of the validation is passed on: any payload is dropped, and the
        // repository's error is forwarded unchanged.
        return if (simulateResult.isSuccess)
            Result.success(Unit)
        else
            Result.error(simulateResult.error)
    }

}
