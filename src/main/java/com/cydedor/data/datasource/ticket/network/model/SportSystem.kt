/*
 * Serializable system of Row entries plus an optional params string; absent rows decode as empty.
 */
package com.cydedor.data.datasource.ticket.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SportSystem(
    var params: String? = null,
    var rows: List<Row> = emptyList()
)
