/*
 * Describes one widget jackpot; every property is optional and defaults to null.
 */
package com.cydedor.data.repository.casino.data

data class CasinoWidgetJackpot(
    val name: String? = null,
    val platformCode: String? = null,
    val pageId: Int? = null,
    val gameIds: List<Long>? = null
)
