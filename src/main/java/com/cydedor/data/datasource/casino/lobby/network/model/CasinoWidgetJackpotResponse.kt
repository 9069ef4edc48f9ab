/*
 * Serializable holder whose fields all default to null, so absent keys decode as null.
 */
package com.cydedor.data.datasource.casino.lobby.network.model

import kotlinx.serialization.Serializable

/**
 * totalValue is kept as text, not parsed as a number.
 */
@Serializable
data class CasinoWidgetJackpotResponse(
    val name: String? = null,
    val platformCode: String? = null,
    val pageId: Int? = null,
    val gameIds: List<Long>? = null,
    val totalValue: String? = null
)
