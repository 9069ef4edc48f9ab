package com.cydedor.data.usecase.virtuals

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.virtuals.IVirtualsRepository
import com.cydedor.data.repository.virtuals.VirtualProvider
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class GetVirtualsHomeContentUseCase @Inject constructor(
    val virtualsRepository: IVirtualsRepository
) : ParameterlessUseCase<Flow<Result<List<VirtualProvider>, UIError>>> {
    /**
     * The repository flow is returned as is. Each emission carries its own success or error.
     */
    override suspend fun execute(): Flow<Result<List<VirtualProvider>, UIError>> {
        return virtualsRepository.getVirtualsHomeContent()
    }
}
