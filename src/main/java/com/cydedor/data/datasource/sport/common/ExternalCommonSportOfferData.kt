/*
 * Holds one sport offer entry as a kotlinx-serializable data class, nesting filter, sport,
 * competition, team, status, result and match-time objects, with every field except id nullable.
 */
package com.cydedor.data.datasource.sport.common

import kotlinx.serialization.Serializable

/**
 * The generated serializer lets any defaulted field be absent from the input and leaves it null,
 * but id has no default, so decoding input without it throws.
 */
@Serializable
data class ExternalCommonSportOfferData(
    val matchCount: Int? = null,
    val name: String? = null,
    val nextStepPath: String? = null,
    val filter: Filter? = null,
    val sport: Sport? = null,
    val competition: Competition? = null,
    val status: Status? = null,
    val home: Team? = null,
    val visitor: Team? = null,
    val id: Long,
    val rank: Long? = null,
    val startTime: Long? = null,
    val matchNumber: Int? = null,
    val minNumberOfEvents: Int? = null,
    val listTypeId: Long? = null,
    val matchTypeId: Long? = null,
    val specialMatchGroupId: Long? = null,
    val totalOddsCount: Long? = null,
    val specialMatchGroupName: String? = null,
    val betStatus: String? = null,
    val pageOfferType: String? = null,
    val topOddMatch: Boolean? = null,
    val result: Result? = null,
    val matchTime: MatchTime? = null
)
