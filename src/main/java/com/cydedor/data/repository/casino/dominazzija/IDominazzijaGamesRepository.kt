/*
 * Contract for loading the game catalogue, yielding either the data or a UI error.
 */
package com.cydedor.data.repository.casino.dominazzija

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.dominazzija.model.DominazzijaGamesData
import com.cydedor.data.service.Result

interface IDominazzijaGamesRepository {
    suspend fun getGames(): Result<DominazzijaGamesData, UIError>
}
