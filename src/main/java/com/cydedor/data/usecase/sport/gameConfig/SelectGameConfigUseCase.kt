/*
 * Marks a game configuration as the selected one for a sport and offer type by passing the params
 * to the repository's selectGameConfig.
 */
package com.cydedor.data.usecase.sport.gameConfig

import com.cydedor.data.repository.sport.gameConfig.IGameConfigRepository
import com.cydedor.data.usecase.ParameterizedActionUseCase
import com.cydedor.data.usecase.sport.gameConfig.params.SelectGameConfigParams

import javax.inject.Inject

class SelectGameConfigUseCase @Inject constructor(
    private val repository: IGameConfigRepository
) : ParameterizedActionUseCase<SelectGameConfigParams> {

    override suspend fun execute(params: SelectGameConfigParams) {
        // Named arguments keep the three values matched whatever the parameter order. Nothing is
        // returned, so any exception thrown there propagates to the caller.
        repository.selectGameConfig(
            sportId = params.sportId,
            offerType = params.offerType,
            config = params.config
        )
    }
}
