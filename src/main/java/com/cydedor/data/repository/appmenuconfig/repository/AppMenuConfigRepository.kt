/*
 * Supplies the menu configuration from the local source first, then refreshes it from the network.
 * getConfig opens a channel flow that sends the cached config, or the default one when nothing is
 * cached. It then launches a child coroutine for the remote fetch. Both paths convert responses
 * through wrap, so collectors only ever receive successes.
 */
package com.cydedor.data.repository.appmenuconfig.repository

import android.util.Log
import com.cydedor.data.datasource.appmenuconfig.AppMenuConfigLocalDataSource
import com.cydedor.data.datasource.appmenuconfig.AppMenuConfigNetworkDataSource
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.appmenuconfig.model.AppMenuConfigData
import com.cydedor.data.repository.appmenuconfig.model.toData
import com.cydedor.data.service.Result
import com.cydedor.data.service.model.appmenuconfig.AppMenuConfigResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

@Singleton
class AppMenuConfigRepository @Inject constructor(
    private val localDataSource: AppMenuConfigLocalDataSource,
    private val remoteDataSource: AppMenuConfigNetworkDataSource
) : IAppMenuConfigRepository {

    companion object {
        private const val TAG = "AppMenuConfigRepository"
    }

    override fun getConfig(): Flow<Result<AppMenuConfigData, UIError>> = channelFlow {
        fetchLocal()
        // Launched only after the local send, so collectors see local data first; the flow stays
        // open until this child finishes.
        launch { fetchRemoteAndSync() }
    }

    private suspend fun SendChannel<Result<AppMenuConfigData, UIError>>.fetchLocal() {
        val config = localDataSource.cachedConfig ?: localDataSource.getDefaultConfig()
        send(wrap(config))
    }

    private suspend fun SendChannel<Result<AppMenuConfigData, UIError>>.fetchRemoteAndSync() {
        val networkResult = remoteDataSource.getAppMenuConfig()
        if (networkResult.isSuccess) {
            val config = networkResult.data
            // Caching before sending lets the next getConfig call start from this fetched config
            // instead of the default.
            localDataSource.cachedConfig = config
            send(wrap(config))
        } else {
            // Nothing is sent here, so the local config stays the collector's latest value.
            Log.w(TAG, "Remote AppMenuConfig fetch failed, keeping local config")
        }
    }

    private fun wrap(data: AppMenuConfigResponse) = Result.success<AppMenuConfigData, UIError>(data.toData())
}
