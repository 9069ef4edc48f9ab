package com.cydedor.data.repository.remoteConfig

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.data.RemoteConfigData
import com.cydedor.data.service.Result

interface IRemoteConfigRepository {

    /**
     * Fetches remote config from the network and stores it in the local database.
     **/
    suspend fun syncData()
    /**
     * The implementation reads only the locally stored copy, so this reflects the last successful
     * syncData.
     */
    suspend fun getData(): Result<RemoteConfigData, UIError>
}
