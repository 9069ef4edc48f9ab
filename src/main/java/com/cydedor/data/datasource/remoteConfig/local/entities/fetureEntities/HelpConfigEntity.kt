package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities

import kotlinx.serialization.Serializable

/**
 * Support contacts; each may be absent and then stays null.
 */
@Serializable
data class HelpConfigEntity(
    val email: String? = null,
    val phoneNumber: String? = null,
    val url: String? = null,
)
