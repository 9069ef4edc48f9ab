/*
 * Clears Omega state by handing the call straight to the casino repository, with no checks of its
 * own, and returns the repository's result as it is.
 */
package com.cydedor.data.usecase.casino

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.ICasinoRepository
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClearOmegaUseCase @Inject constructor(
    private val casinoRepository: ICasinoRepository
): ParameterlessUseCase<Unit> {

    override suspend fun execute() = casinoRepository.clearOmega()
}
