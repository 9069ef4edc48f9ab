/*
 * One serializable filter entry; any of its three fields absent from the payload decodes as null.
 */
package com.cydedor.data.datasource.casino.pagePaginated.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CasinoPagePaginationFilterItemResponse(
    val id: Int? = null,
    val numberOfGames: Int? = null,
    val name: String? = null
)
