/*
 * Keeps remote configuration in a local store. syncData requests it from the network with the
 * market's configuration id and saves the converted result, while getData reads only the local
 * copy. Sync failures are logged and swallowed rather than returned, so callers of getData see
 * whatever was stored last, or an error if nothing can be read.
 */
package com.cydedor.data.repository.remoteConfig

import com.cydedor.data.datasource.remoteConfig.local.RemoteConfigLocalDataSource
import com.cydedor.data.datasource.remoteConfig.local.entities.toRemoteConfigData
import com.cydedor.data.datasource.remoteConfig.network.RemoteConfigNetworkDataSource
import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.data.RemoteConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.remoteConfig.RemoteConfigRequest
import com.cydedor.data.service.model.remoteConfig.responses.toRemoteConfigEntity
import com.cydedor.data.support.Dump
import com.cydedor.data.support.MarketConfig

class RemoteConfigRepository(
    private val remoteConfigLocalDataSource: RemoteConfigLocalDataSource,
    private val networkDataSource: RemoteConfigNetworkDataSource,
    private val marketConfig: MarketConfig
) : IRemoteConfigRepository {

    override suspend fun syncData() {
        val input =
            RemoteConfigRequest((marketConfig.idForUpdateConfigurations))
        val response = networkDataSource.getRemoteConfig(input)
        if (!response.isSuccess) {
            (response.error as APIException).printStackTrace()
            Dump.info("REMOTE CONFIG REPOSITORY network fetch failed.")
            return
        }

        // Store fetched data into local database
        response.data.applicationSettings?.let {
            // Conversion and storing share one try block, so an exception from either is logged
            // instead of escaping syncData.
            try {
                val output = response.data.toRemoteConfigEntity()
                remoteConfigLocalDataSource.storeData(data = output)
            } catch (e: Exception) {
                Dump.info("REMOTE CONFIG REPOSITORY failed storing fetched data.")
                e.printStackTrace()
            }

        }  ?: run {
            Dump.info("REMOTE CONFIG REPOSITORY applicationSettings response is null! No data fetched from network.")

        }
    }

    override suspend fun getData(): Result<RemoteConfigData, UIError> {
        // Reads only from the local store; any failure there is reported as an UNKNOWN data source
        // error, dropping the original cause.
        val result = remoteConfigLocalDataSource.fetchData()

        if (result.isSuccess) {
            return Result.success(result.data.toRemoteConfigData())
        } else {
            return Result.error(UIError.DataSourceError(DataErrorType.UNKNOWN))
        }
    }

}
