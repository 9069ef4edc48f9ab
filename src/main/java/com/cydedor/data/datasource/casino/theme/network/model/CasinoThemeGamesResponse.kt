/*
 * Serializable casino theme model: id, name and description default to null, and games defaults to
 * an empty list when absent.
 */
package com.cydedor.data.datasource.casino.theme.network.model

import com.cydedor.data.datasource.casino.lobby.network.model.CasinoGameResponse
import kotlinx.serialization.Serializable

@Serializable
data class CasinoThemeGamesResponse(
    val id: Int? = null,
    val name: String? = null,
    val description: String? = null,
    val games: List<CasinoGameResponse> = mutableListOf(),
)
