/*
 * Loads live casino games through the network data source and turns the outcome into a repository
 * Result. A successful response goes through the mapper to become the list of game data. A failure
 * becomes a data-source UI error.
 */
package com.cydedor.data.repository.liveCasino

import com.cydedor.data.datasource.liveCasino.games.network.LiveCasinoGamesNetworkDataSource
import com.cydedor.data.datasource.liveCasino.games.network.model.LiveCasinoGamesHolderResponse
import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.liveCasino.data.LiveCasinoGameData
import com.cydedor.data.repository.liveCasino.mappers.LiveCasinoGamesMapper
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException

class LiveCasinoRepository constructor(
    private val liveCasinoGamesNetworkDataSource: LiveCasinoGamesNetworkDataSource,
    private val liveCasinoGamesMapper: LiveCasinoGamesMapper
) : ILiveCasinoRepository {

    override suspend fun getLiveCasinoGames(url : String): com.cydedor.data.service.Result<List<LiveCasinoGameData>, UIError> {
        val result = liveCasinoGamesNetworkDataSource.getLiveCasinoGames(url)
        if (result.isSuccess()) {
            // The success payload is cast to the holder response before mapping, so the data
            // source must return that type on success.
            return Result.success(liveCasinoGamesMapper.map(result.data as LiveCasinoGamesHolderResponse))
        } else {
            // The error is cast to APIException. A null message falls back to the fixed text, and
            // the error type is always UNKNOWN.
            return Result.error(
                UIError.DataSourceError(
                    (result.error as APIException).message ?: "Unsuccessful response getting live casino games",
                    DataErrorType.UNKNOWN
                )
            )
        }

    }
}
