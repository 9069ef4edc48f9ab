/*
 * Models a casino theme decoded with kotlinx.serialization, where a missing key decodes as null or
 * an empty games list.
 */
package com.cydedor.data.datasource.casino.lobby.network.model

import kotlinx.serialization.Serializable

/**
 * Without SerialName, JSON keys must match property names exactly, including hero_position.
 */
@Serializable
data class CasinoThemeResponse(
    val id: Int? = null,
    val background: String? = null,
    val hero: String? = null,
    val name: String? = null,
    val description: String? = null,
    val hero_position: String? = null,
    val games: List<Int> = ArrayList()
)
