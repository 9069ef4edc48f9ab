/*
 * Serializable sport results request in which languageCode is required, while lcMemberId,
 * groupationId, auth and payload may be null.
 */
package com.cydedor.data.datasource.sport.results.network.model

import com.cydedor.data.datasource.sport.common.SportServicesCommonPayloadRequest
import kotlinx.serialization.Serializable

@Serializable
data class SportResultsRequest(
    val lcMemberId: Long?,
    val groupationId: Int?,
    val languageCode : String,
    val auth : String?,
    val payload: SportServicesCommonPayloadRequest? = null
)
