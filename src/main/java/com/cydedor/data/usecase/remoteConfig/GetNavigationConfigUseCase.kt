/*
 * Returns the navigation section of the remote settings, or a LOCAL_DATA_MISSING error.
 */
package com.cydedor.data.usecase.remoteConfig

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.NavigationConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetNavigationConfigUseCase @Inject constructor(
    private val remoteConfigRepository: IRemoteConfigRepository
) : ParameterlessUseCase<NavigationConfigData> {

    override suspend fun execute(): Result<NavigationConfigData, UIError> {
        val result = remoteConfigRepository.getData()
        // Both conditions share one fallback. A repository failure does not surface its own error;
        // it is replaced by the same LOCAL_DATA_MISSING error as a missing section.
        if (result.isSuccess && result.data.applicationSettings?.navigationConfig != null) {
            // The property is read a second time here, and the non-null check above is what keeps
            // the assertion from throwing.
            return Result.success(result.data.applicationSettings?.navigationConfig!!)
        }
        return Result.error(UIError.DataSourceError(DataErrorType.LOCAL_DATA_MISSING))
    }
}
