/*
 * Holds one casino game tag decoded through kotlinx.serialization.
 */
package com.cydedor.data.datasource.casino.lobby.network.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input that lacks any key still decodes.
 */
@Serializable
data class CasinoGameTagResponse(
    val id: Int? = null,
    val name: String? = null,
    val desktopPosition: String? = null,
    val mobilePosition: String? = null,
    val code: String? = null
)
