package com.cydedor.data.datasource.casino.navigationPages.network.model

import com.cydedor.data.datasource.casino.model.CasinoApiCredentials
import kotlinx.serialization.Serializable

/**
 * Network request model for casino navigation pages data.
 */
@Serializable
data class CasinoNavigationPagesRequest(
    val url: String,
    val auth: CasinoApiCredentials? = null
)
