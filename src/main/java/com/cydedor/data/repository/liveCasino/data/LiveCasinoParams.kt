package com.cydedor.data.repository.liveCasino.data

import kotlinx.serialization.Serializable

/**
 * Both fields stay null when the response carries no parameters object.
 */
@Serializable
data class LiveCasinoParams(
    //TODO WE REALLY NEED THIS TO BE SERIALIZABLE?
    var platform: String? = null,
    var gameId: String? = null
)
