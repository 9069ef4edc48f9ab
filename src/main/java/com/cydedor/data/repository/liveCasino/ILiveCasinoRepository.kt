/*
 * Declares how live casino games are loaded from a given URL: as a list of game data or as a UI
 * error.
 */
package com.cydedor.data.repository.liveCasino

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.liveCasino.data.LiveCasinoGameData
import com.cydedor.data.service.Result

interface ILiveCasinoRepository {

    suspend fun getLiveCasinoGames(url : String): Result<List<LiveCasinoGameData>, UIError>

}
