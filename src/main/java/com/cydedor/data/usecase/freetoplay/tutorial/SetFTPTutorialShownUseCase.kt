/*
 * Stores the given tutorial-shown flag through the free-to-play repository; execute returns Unit,
 * so callers get no success or error result back.
 */
package com.cydedor.data.usecase.freetoplay.tutorial

import com.cydedor.data.repository.freetoplay.FTPRepositoryInterface
import com.cydedor.data.usecase.ParameterizedActionUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SetFTPTutorialShownUseCase @Inject constructor(
    private val repository: FTPRepositoryInterface
) : ParameterizedActionUseCase<Boolean> {

    override suspend fun execute(params: Boolean) {
        repository.setFTPTutorialShown(params)
    }
}
