/*
 * Holds one gameId string that must be given when built and can be reassigned afterwards.
 */
package com.cydedor.data.repository.casino.data

data class CasinoAddFavoriteGameFetchParams(
	var gameId: String
)
