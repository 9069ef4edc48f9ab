/*
 * Reads from the free-to-play repository whether the tutorial has been shown, and passes the
 * repository's result straight through with no mapping or fallback.
 */
package com.cydedor.data.usecase.freetoplay.tutorial

import com.cydedor.data.repository.freetoplay.FTPRepositoryInterface
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetFTPTutorialShownUseCase @Inject constructor(
    private val repository: FTPRepositoryInterface
) : ParameterlessUseCase<Boolean> {

    override suspend fun execute() = repository.getFTPTutorialShown()
}
