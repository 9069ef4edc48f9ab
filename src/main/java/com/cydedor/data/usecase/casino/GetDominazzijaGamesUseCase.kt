/*
 * Exposes the Dominazzija games repository as a parameterless use case that needs no locale or
 * market config and returns whatever Result getGames produces.
 */
package com.cydedor.data.usecase.casino

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.dominazzija.model.DominazzijaGamesData
import com.cydedor.data.repository.casino.dominazzija.IDominazzijaGamesRepository
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Use case for fetching Dominazzija games.
 */
@Singleton
class GetDominazzijaGamesUseCase @Inject constructor(
    private val repository: IDominazzijaGamesRepository
) : ParameterlessUseCase<DominazzijaGamesData> {

    override suspend fun execute(): Result<DominazzijaGamesData, UIError> {
        // Data and UIError from the repository pass straight through.
        return repository.getGames()
    }
}
