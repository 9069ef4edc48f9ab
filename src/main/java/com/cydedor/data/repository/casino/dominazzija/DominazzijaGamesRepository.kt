/*
 * Loads the game catalogue through the network data source and turns its result into repository
 * types, with a success becoming data models and a failure a UI error.
 */
package com.cydedor.data.repository.casino.dominazzija

import com.cydedor.data.datasource.casino.dominazzija.DominazzijaGamesNetworkDataSource
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.dominazzija.model.DominazzijaGamesData
import com.cydedor.data.repository.casino.dominazzija.model.toData
import com.cydedor.data.service.Result
import com.cydedor.data.service.map
import com.cydedor.data.service.mapError
import com.cydedor.data.service.exception.toUIError

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class DominazzijaGamesRepository @Inject constructor(
    private val networkDataSource: DominazzijaGamesNetworkDataSource
) : IDominazzijaGamesRepository {

    companion object {
        /**
         * Fixed version string sent with every request.
         */
        private const val FIREBASE_VERSION = "v1"
    }

    /**
     * map applies toData to a success value and mapError applies toUIError to a failure, so
     * callers never see network-layer types.
     */
    override suspend fun getGames(): Result<DominazzijaGamesData, UIError> =
        networkDataSource
            .getDominazzijaGames(FIREBASE_VERSION)
            .map { it.toData() }
            .mapError { it.toUIError() }
}
