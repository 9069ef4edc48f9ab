/*
 * Groups one request's inputs into a kotlinx-serializable value with fixed fields.
 */
package com.cydedor.data.repository.casino

import kotlinx.serialization.Serializable

@Serializable
data class CasinoAddFavoriteGameParams(
    val baseUrl: String,
    val omegaSessionKey: String,
    val gameId: String,
)
