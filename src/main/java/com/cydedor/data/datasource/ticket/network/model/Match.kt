/*
 * Holds one match's serializable fields as mutable properties; every property has a default, so an
 * empty instance is null or zero throughout.
 */
package com.cydedor.data.datasource.ticket.network.model

import kotlinx.serialization.Serializable

/**
 * Because every field has a default, decoding tolerates absent keys.
 */
@Serializable
data class Match(
    var id: Int? = null,
    var sportId: Int = 0,
    var competition: String? = null,
    var competitionShort: String? = null,
    var matchNumber: Int = 0,

    var home: String? = null,
    var visitor: String? = null,
    var startTime: Long = 0L,
    var status: Int = 0,
    var minutes: String? = null,
    var result: String? = null
)
