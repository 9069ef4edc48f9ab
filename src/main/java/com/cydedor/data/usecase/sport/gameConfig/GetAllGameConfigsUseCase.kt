/*
 * Hands a request for the full list of game configurations straight to the repository, adding no
 * caching, filtering or error mapping of its own.
 */
package com.cydedor.data.usecase.sport.gameConfig

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.sport.gameConfig.IGameConfigRepository
import com.cydedor.data.repository.sport.gameConfig.model.GameConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.sport.gameConfig.params.GetGameConfigsParams

import javax.inject.Inject

class GetAllGameConfigsUseCase @Inject constructor(
    private val repository: IGameConfigRepository
) : ParameterizedUseCase<GetGameConfigsParams, List<GameConfigData>> {

    override suspend fun execute(params: GetGameConfigsParams): Result<List<GameConfigData>, UIError> {
        // The arguments are positional, so their order must match getGameConfigs. A failure comes
        // back as the repository's UIError, unchanged.
        return repository.getGameConfigs(params.sportId, params.offerType, params.matchTypeId)
    }
}
