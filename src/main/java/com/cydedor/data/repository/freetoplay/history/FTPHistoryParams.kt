/*
 * Bundles the player, game, sort, paging, language and token inputs for a history request; every
 * field has a default, with language falling back to "en".
 */
package com.cydedor.data.repository.freetoplay.history

data class FTPHistoryParams(
    val playerId: Long = 0,
    val gameId: Long = 0,
    val sortBy: String = "",
    val sortOrder: String = "",
    val pageNumber: Int = 0,
    val pageSize: Int = 0,
    val languageCode: String = "en",
    val jwt: String = ""
)
