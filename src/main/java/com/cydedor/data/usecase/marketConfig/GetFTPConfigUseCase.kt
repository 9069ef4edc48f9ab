/*
 * Builds the FTP configuration from remote config when it holds one, and replaces its currency,
 * groupation id and rules link with market values. Otherwise it builds a default FTPConfigData
 * from market values alone. Every path returns success, so a failed remote fetch never reaches
 * callers.
 */
package com.cydedor.data.usecase.marketConfig

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.FTPConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetFTPConfigUseCase @Inject constructor(
    private val marketConfig: MarketConfig,
    private val remoteConfigRepository: IRemoteConfigRepository
) : ParameterlessUseCase<FTPConfigData> {

    override suspend fun execute(): Result<FTPConfigData, UIError> {
        val remoteConfigRepositoryData = remoteConfigRepository.getData()
        // The path is appended straight onto the Firebase base URL, so that base must end with a
        // separator. The same link is used on every path.
        val dummyFTPUrl = marketConfig.getFirebaseBaseUrl() + "v1/free2Play/free2Play_rules.html"
        return if (remoteConfigRepositoryData.isSuccess) {

            // A null applicationSettings and a missing ftpConfig both lead to the default branch
            // below.
            val remoteData = remoteConfigRepositoryData.data.applicationSettings?.ftpConfig
            val cdnPrefix = marketConfig.cdnPrefix()
            if (remoteData != null)
                // copy keeps the remote fields and overrides only the market-driven ones.
                // cdnPrefix is set only here; the fallbacks keep FTPConfigData's default for it.
                return Result.success(
                    remoteData.copy(
                        currency = marketConfig.getCurrency() ?: "",
                        groupationId = marketConfig.getGroupationId(),
                        rulesLink = dummyFTPUrl,
                        cdnPrefix = cdnPrefix
                    )
                )
            else
                return Result.success(
                    FTPConfigData(
                        currency = marketConfig.getCurrency() ?: "",
                        groupationId = marketConfig.getGroupationId(),
                        rulesLink = dummyFTPUrl,
                    )
                )
        } else {
            // A failed remote fetch gives the same fallback as a missing ftpConfig section.
            Result.success(
                FTPConfigData(
                    currency = marketConfig.getCurrency() ?: "",
                    groupationId = marketConfig.getGroupationId(),
                    rulesLink = dummyFTPUrl,
                )
            )
        }
    }
}
