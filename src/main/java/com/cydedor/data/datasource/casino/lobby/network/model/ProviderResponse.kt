/*
 * Decoded provider record whose fields default to null when absent, except gamesByProvider, a
 * mutable count that starts at zero.
 */
package com.cydedor.data.datasource.casino.lobby.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ProviderResponse(
    val id: Int? = null,
    val name: String? = null,
    val platformCode: String? = null,
    var gamesByProvider: Int = 0
    )
