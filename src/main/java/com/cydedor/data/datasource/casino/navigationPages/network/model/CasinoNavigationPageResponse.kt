package com.cydedor.data.datasource.casino.navigationPages.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Network DTO for casino navigation pages response.
 */
@Serializable
data class CasinoNavigationPageResponse(
    @SerialName("pageId") val pageId: Int? = null,
    @SerialName("name") val name: String? = null
)
