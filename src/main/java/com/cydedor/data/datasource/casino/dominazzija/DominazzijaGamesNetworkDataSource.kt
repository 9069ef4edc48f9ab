package com.cydedor.data.datasource.casino.dominazzija

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.FirebaseApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.casino.dominazzija.DominazzijaDayResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Loads the Dominazzija games, one entry per day key, from the given config version.
 */
@Singleton
class DominazzijaGamesNetworkDataSource @Inject constructor(
    private val firebaseApiService: FirebaseApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseNetworkDataSource(ioDispatcher) {
    override val TAG: String
        get() = "DominazzijaGamesNetworkDataSource"

    /**
     * The version is passed to the service as given. The decoded map is returned unchanged, keyed
     * by day.
     */
    suspend fun getDominazzijaGames(version: String): Result<Map<String, DominazzijaDayResponse>, APIException> {
        return fetchData(
            request = NetworkRequest(
                callFactory = { service -> service.getDominazzijaGames(version) },
                processResponse = { it },
            ),
            service = firebaseApiService,
        )
    }
}
