/*
 * Reports whether quests are available by reading the remote casino config and wrapping its
 * isQuestAvailable flag. No repository call is made.
 */
package com.cydedor.data.usecase.casino

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.data.CasinoIsQuestAvailableData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.remoteConfig.GetCasinoConfigUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetCasinoIsQuestAvailableUseCase @Inject constructor(
    private val getCasinoConfigUseCase: GetCasinoConfigUseCase,
) : ParameterlessUseCase<CasinoIsQuestAvailableData> {

    override suspend fun execute(): Result<CasinoIsQuestAvailableData, out UIError> {
        val casinoConfigDataResult = getCasinoConfigUseCase.execute()

        // Data is read only in the success branch. On failure, the config error is passed through
        // unchanged.
        return when (casinoConfigDataResult.isSuccess) {
            true -> Result.success(CasinoIsQuestAvailableData(casinoConfigDataResult.data.isQuestAvailable))
            false -> Result.error(casinoConfigDataResult.error)
        }
    }
}
