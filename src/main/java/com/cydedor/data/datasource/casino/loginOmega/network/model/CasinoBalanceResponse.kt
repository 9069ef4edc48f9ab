/*
 * Serializable casino balance; every field defaults to null, so missing keys decode without error.
 */
package com.cydedor.data.datasource.casino.loginOmega.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CasinoBalanceResponse(
    val casinoTotal: Double? = null,
    val currencyCode: String? = null,
    val casinoWithdrawable: Double? = null,
    val casinoPlayableBonus: Double? = null
)
