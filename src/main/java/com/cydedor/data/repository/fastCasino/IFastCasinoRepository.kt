/*
 * Declares the contract for fetching fast casino games grouped under string keys.
 */
package com.cydedor.data.repository.fastCasino

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.fastCasino.data.FastCasinoGameData
import com.cydedor.data.service.Result

interface IFastCasinoRepository {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun getFastCasinoGames(url: String): Result<Map<String, List<FastCasinoGameData>>, UIError>
}
