/*
 * Loads the fast casino banners in two steps. It first reads the banners config and takes its
 * fast-games banner path, then fetches banner data for that path from a single-result repository.
 * An error from the config step is returned unchanged, and the repository's result is returned as
 * the final answer.
 */
package com.cydedor.data.usecase.fastCasino

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.SingleResultRepository
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.banner.BannerData
import com.cydedor.data.repository.banner.BannerFetchParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.remoteConfig.GetBannersConfigUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetFastCasinoBannersUseCase @Inject constructor(private val bannersRepository: SingleResultRepository<BannerFetchParams, List<BannerData>>,
                                                      private val getBannersConfigUseCase: GetBannersConfigUseCase) : ParameterlessUseCase<List<BannerData>> {

    override suspend fun execute(): Result<List<BannerData>, UIError> {
        val configResult = getBannersConfigUseCase.execute()
        if(!configResult.isSuccess)
            return Result.error(configResult.error)

        // A null or empty path fails with MISSING_PARAMETERS before any fetch is attempted.
        if(configResult.data.fastGamesBannerPath.isNullOrEmpty())
            return Result.error(UIError.DataSourceError(DataErrorType.MISSING_PARAMETERS))

        // The empty-string fallback never applies after the check above; it only satisfies the
        // nullable type.
        return bannersRepository.fetchData(BannerFetchParams(true, configResult.data.fastGamesBannerPath ?: ""))
    }
}
