/*
 * Bundles the optional criteria of a sport data query into one serializable value; every field is
 * nullable with a null default, so callers set only the ones they need.
 */
package com.cydedor.data.datasource.sport.common

import kotlinx.serialization.Serializable

/**
 * Decoding input that lacks a field leaves that field null; Result and MatchTime need serializers
 * of their own.
 */
@Serializable
data class Filter(val matchId: Long? = null,
                  val pageSize: Int? = null,
                  val currentPage: Int? = null,
                  val matchTypeId: Int? = null,
                  val orderType: String? = null,
                  val offerType: String? = null,
                  val loadPriorityTemplateGamesOnly: Boolean? = null,
                  val loadAllTemplateGames: Boolean? = null,
                  val packGamesGroupBySport: Boolean? = null,
                  val medium: String? = null,
                  val loadExtendedOffer: Boolean? = null,
                  val packGroupsInMatch: Boolean? = null,
                  val sportsLoad: Boolean? = null,
                  val tspMatchLoad: Boolean? = null,
                  val result: Result? = null,
                  val matchTime: MatchTime? = null
)
