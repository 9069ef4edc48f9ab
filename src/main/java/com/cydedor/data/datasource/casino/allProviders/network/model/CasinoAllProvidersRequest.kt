/*
 * Serializable request pairing an endpoint URL with the credentials sent as basic auth.
 */
package com.cydedor.data.datasource.casino.allProviders.network.model

import com.cydedor.data.datasource.casino.model.CasinoApiCredentials
import kotlinx.serialization.Serializable

@Serializable
data class CasinoAllProvidersRequest(
    val url: String,
    val auth: CasinoApiCredentials,
)
