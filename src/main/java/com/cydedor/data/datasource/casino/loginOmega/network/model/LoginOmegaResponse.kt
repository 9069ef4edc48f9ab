/*
 * Login reply model; missing balance or session key fields decode to null.
 */
package com.cydedor.data.datasource.casino.loginOmega.network.model

import kotlinx.serialization.Serializable

@Serializable
data class LoginOmegaResponse(
    val casinoBalance: CasinoBalanceResponse? = null,
    val omegaSessionKey: String? = null
)
