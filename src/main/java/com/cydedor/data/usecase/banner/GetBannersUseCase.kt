/*
 * Fetches banners from the repository. When the current user's data loads successfully, it first
 * copies the caller's params with that user's target groups.
 */
package com.cydedor.data.usecase.banner

import com.cydedor.data.repository.SingleResultRepository
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.banner.BannerData
import com.cydedor.data.repository.banner.BannerFetchParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetBannersUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val bannersRepository: SingleResultRepository<BannerFetchParams, List<BannerData>>
): ParameterizedUseCase<BannerFetchParams, List<BannerData>> {

    override suspend fun execute(params: BannerFetchParams): Result<List<BannerData>, UIError> {
        val userDataResult = getUserDataUseCase.execute()

        // A failed user-data lookup is not treated as an error. The caller's params go to the
        // repository unchanged, so any targetGroups they already carry are kept.
        val newParams = if(userDataResult.isSuccess) {
            params.copy(targetGroups = userDataResult.data.targetGroups)
        } else {
            params
        }

        // The repository's result, success or error, is returned as is.
        return bannersRepository.fetchData(newParams)
    }
}
