/*
 * Supplies the tax settings taken from the remote config. The repository call comes first, then
 * the tax section is pulled out of applicationSettings, and each path ends in a Result carrying
 * either that section or a UIError.
 */
package com.cydedor.data.usecase.remoteConfig

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.TaxConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetTaxConfigUseCase @Inject constructor(
    private val remoteConfigRepository: IRemoteConfigRepository
) : ParameterlessUseCase<TaxConfigData> {

    override suspend fun execute(): Result<TaxConfigData, UIError> {
        val remoteConfigResult = remoteConfigRepository.getData()
        return when {
            remoteConfigResult.isSuccess -> {
                val taxConfigData =
                    remoteConfigResult.data!!.applicationSettings?.taxConfig
                // A null here covers two cases: a missing applicationSettings object and a missing
                // taxConfig inside it. Both give the same "Error fetching taxConfig" message with
                // DataErrorType.UNKNOWN.
                if (taxConfigData != null)
                    Result.success(taxConfigData)
                else
                    Result.error(
                        UIError.DataSourceError(
                            "Error fetching taxConfig",
                            DataErrorType.UNKNOWN
                        )
                    )
            }

            else -> Result.error(remoteConfigResult.error!!)
        }
    }
}
