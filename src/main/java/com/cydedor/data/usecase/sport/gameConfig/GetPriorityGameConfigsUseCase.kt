/*
 * Works like the full-list use case but calls the repository's getPriorityGameConfigs instead,
 * returning its Result list or UIError untouched.
 */
package com.cydedor.data.usecase.sport.gameConfig

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.sport.gameConfig.IGameConfigRepository
import com.cydedor.data.repository.sport.gameConfig.model.GameConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.sport.gameConfig.params.GetPriorityGameConfigsParams

import javax.inject.Inject

class GetPriorityGameConfigsUseCase @Inject constructor(
    private val repository: IGameConfigRepository
) : ParameterizedUseCase<GetPriorityGameConfigsParams, List<GameConfigData>> {

    override suspend fun execute(params: GetPriorityGameConfigsParams): Result<List<GameConfigData>, UIError> {
        // matchTypeId may be the params default of 0L when the caller left it out, and is
        // forwarded as is. The positional order must match the repository method.
        return repository.getPriorityGameConfigs(params.sportId, params.offerType, params.matchTypeId)
    }
}
