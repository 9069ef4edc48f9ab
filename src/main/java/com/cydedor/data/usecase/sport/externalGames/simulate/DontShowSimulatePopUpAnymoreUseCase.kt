/*
 * Asks the external games repository to record that the simulate pop-up should no longer be shown,
 * and returns nothing.
 */
package com.cydedor.data.usecase.sport.externalGames.simulate

import com.cydedor.data.repository.sport.externalGames.ISportBetExternalGamesRepository
import com.cydedor.data.usecase.ActionUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DontShowSimulatePopUpAnymoreUseCase @Inject constructor(val externalGamesRepository: ISportBetExternalGamesRepository) : ActionUseCase {
    override suspend fun execute() {
        externalGamesRepository.dontShowSimulatePopUpAnymore()
    }
}
