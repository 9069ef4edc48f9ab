package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import kotlinx.serialization.Serializable

/**
 * Support contacts from the helpMail, helpPhone and helpUrl keys; each may be absent.
 */
@Serializable
data class HelpConfigResponse(
    val helpMail: String? = null,
    val helpPhone: String? = null,
    val helpUrl: String? = null
)
