/*
 * Opens the sport-results socket connection, using a generated user ID to identify it.
 */
package com.cydedor.data.usecase.sport.results

import com.cydedor.data.repository.sport.common.IGenerateUserIdRepository
import com.cydedor.data.repository.sport.results.ISportResultsSocketRepository
import com.cydedor.data.usecase.ParameterizedActionUseCase

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.first

@Singleton
class CreateSportResultSocketConnectionUseCase @Inject constructor(
    private val sportResultsRepository: ISportResultsSocketRepository,
    private val generateUserIdRepository: IGenerateUserIdRepository
) : ParameterizedActionUseCase<Unit> {

    override suspend fun execute(params: Unit) {
        // If ID generation fails, this throws IllegalStateException with the repository's error
        // message and never attempts a connection. Otherwise it suspends until the connection flow
        // emits once, and discards that value.
        generateUserIdRepository.generateUserId().also { result ->
            result.takeIf { it.isSuccess }
                ?: error("Failed to generate user ID: ${result.error?.errorMessage}")
        }.also { result ->
            sportResultsRepository.createConnection(result.data).first()
        }
    }
}
