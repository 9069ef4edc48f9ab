/*
 * Reads the bet race contest settings from the remote config and returns a copy with the current
 * currency filled in. A failed config load passes the repository's error through, and a missing
 * betRace section yields a DataSourceError of UNKNOWN type.
 */
package com.cydedor.data.usecase.remoteConfig.contests

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests.ContestBetRaceConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.marketConfig.GetCurrencyUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetContestBetRaceConfigUseCase @Inject constructor(
    private val getCurrencyUseCase: GetCurrencyUseCase,
    private val remoteConfigRepository: IRemoteConfigRepository,
): ParameterlessUseCase<ContestBetRaceConfigData> {

    override suspend fun execute(): Result<ContestBetRaceConfigData, UIError> {

        val configData = remoteConfigRepository.getData()

        // Returns early with the repository's own error, so the steps below never read data from a
        // failed result.
        if (!configData.isSuccess) {
            return Result.error(configData.error)
        }

        val config = configData.data

        val contestBetRaceConfig =
            config.applicationSettings?.contestsConfig?.betRace

        // The currency lookup runs on every successful config load, including when betRace turned
        // out to be null.
        val currencyData =  getCurrencyUseCase.execute()

        return if(contestBetRaceConfig != null) {
            // The currency is left blank when its lookup fails, so a currency error never fails
            // the whole result.
            Result.success(
                data = contestBetRaceConfig.copy(
                currency = if(currencyData.isSuccess) currencyData.data else "",
                )
            )
        } else {
            Result.error(
                error = UIError.DataSourceError("Error fetching contestBetraceOddConfig", DataErrorType.UNKNOWN)
            )
        }
    }
}
