/*
 * Fetches fast casino games from the network and converts the outcome into the shared Result type.
 * The data source is called with the given URL. On success the response goes through
 * FastCasinoGamesMapper to become game lists keyed by string. On failure the error becomes a
 * UIError.DataSourceError.
 */
package com.cydedor.data.repository.fastCasino

import com.cydedor.data.datasource.fastCasino.games.network.FastCasinoGamesNetworkDataSource
import com.cydedor.data.datasource.fastCasino.games.network.model.FastCasinoGamesHolderResponse
import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.fastCasino.data.FastCasinoGameData
import com.cydedor.data.repository.fastCasino.mappers.FastCasinoGamesMapper
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException

internal class FastCasinoRepository(
    private val fastCasinoGamesNetworkDataSource: FastCasinoGamesNetworkDataSource,
    private val fastCasinoGamesMapper: FastCasinoGamesMapper
) : IFastCasinoRepository {


    override suspend fun getFastCasinoGames(url: String): Result<Map<String, List<FastCasinoGameData>>, UIError> {
        val networkResult = fastCasinoGamesNetworkDataSource.getFastCasinoGames(url)

        return if (networkResult.isSuccess()) {
            Result.success(
                fastCasinoGamesMapper.map(networkResult.data as FastCasinoGamesHolderResponse)
            )
        } else {
            // The error is cast to APIException. Its message becomes the error text, or a fixed
            // fallback when the message is null, and the type is always UNKNOWN.
            Result.error(
                UIError.DataSourceError((networkResult.error as APIException).message ?: "Unsuccessful response getting fast casino games", DataErrorType.UNKNOWN))
        }
    }

}
