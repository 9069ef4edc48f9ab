package com.cydedor.data.service.model.usersettings.edit.data

import kotlinx.serialization.Serializable

/**
 * The Germania endpoint wraps the account data in webUser.
 */
@Serializable
data class WebUserInfoGermaniaResponse(
    val webUser: WebUserInfoResponse? = null
)
