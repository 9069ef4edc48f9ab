/*
 * Provides the virtuals home content by delegating straight to the virtuals repository, with no
 * caching or mapping of its own.
 */
package com.cydedor.data.usecase.virtuals

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.virtuals.IVirtualsRepository
import com.cydedor.data.repository.virtuals.home.VirtualsHomeData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetVirtualsHomeContentUseCase @Inject constructor(
    val virtualsRepository: IVirtualsRepository
) : ParameterlessUseCase<VirtualsHomeData> {
    override suspend fun execute(): Result<VirtualsHomeData, UIError> {
        // Success and error both come back exactly as the repository returns them.
        return virtualsRepository.getVirtualsHomeContent()
    }
}
