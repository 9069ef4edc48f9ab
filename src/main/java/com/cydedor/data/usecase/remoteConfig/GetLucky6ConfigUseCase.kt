/*
 * Returns the lucky6 section of the remote settings as loaded, with no local values merged in.
 */
package com.cydedor.data.usecase.remoteConfig

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.Lucky6ConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.service.flatMap
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetLucky6ConfigUseCase @Inject constructor(
    private val remoteConfigRepository: IRemoteConfigRepository
) : ParameterlessUseCase<Lucky6ConfigData> {

    override suspend fun execute(): Result<Lucky6ConfigData, UIError> =
        remoteConfigRepository.getData().flatMap {
            // Runs on the loaded data. A null settings object and a null lucky6 section give the
            // same UNKNOWN data-source error, so the error alone does not tell the two cases
            // apart.
            it.applicationSettings?.lucky6Config?.let { Result.success(it) } ?: Result.error(
                UIError.DataSourceError(
                    "Error fetching lucky6Config",
                    DataErrorType.UNKNOWN
                )
            )
        }
}
