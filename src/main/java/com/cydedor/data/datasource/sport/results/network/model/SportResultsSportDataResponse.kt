/*
 * Serializable sport results response holding a nullable list of common sport offer items.
 */
package com.cydedor.data.datasource.sport.results.network.model

import com.cydedor.data.datasource.sport.common.ExternalCommonSportOfferData
import kotlinx.serialization.Serializable

@Serializable
data class SportResultsSportDataResponse(
    val items:List<ExternalCommonSportOfferData>?
)
