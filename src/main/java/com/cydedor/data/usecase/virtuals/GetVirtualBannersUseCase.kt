/*
 * Loads the banners for the virtuals section. It reads the banner config, requires a banner path
 * from it, and then fetches the banners for that path from the repository. A config error is
 * passed through unchanged, and a missing path gives a MISSING_PARAMETERS data-source error.
 */
package com.cydedor.data.usecase.virtuals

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
class GetVirtualBannersUseCase @Inject constructor(
    private val bannersRepository: SingleResultRepository<BannerFetchParams, List<BannerData>>,
    private val getBannersConfigUseCase: GetBannersConfigUseCase
) : ParameterlessUseCase<List<BannerData>> {

    override suspend fun execute(): Result<List<BannerData>, UIError> {
        val bannersConfig = getBannersConfigUseCase.execute()
        if (bannersConfig.isSuccess) {
            // Both null and "" are rejected here, so the repository is never asked for banners
            // without a path.
            if (bannersConfig.data.virtualsBannerPath.isNullOrEmpty()) {
                return Result.error(UIError.DataSourceError(DataErrorType.MISSING_PARAMETERS))
            } else {
                // isMobile is always true for this request.
                val params = BannerFetchParams(
                    isMobile = true,
                    path = bannersConfig.data.virtualsBannerPath ?: ""
                )
                // The repository's result, including any error, is returned without mapping.
                return bannersRepository.fetchData(params)
            }
        } else {
            return Result.error(bannersConfig.error)
        }

    }
}
