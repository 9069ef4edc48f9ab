/*
 * A serializable results payload whose item list may be missing, which the mappers turn into null.
 */
package com.cydedor.data.datasource.sport.results.network.model

import com.cydedor.data.datasource.sport.common.ExternalCommonSportOfferData
import kotlinx.serialization.Serializable

@Serializable
data class SportResultsMatchDataResponse(
    val items: List<ExternalCommonSportOfferData>?
)
