package com.cydedor.data.service.model.usersettings.edit.data

import kotlinx.serialization.Serializable

/**
 * The user's account data; every key may be absent.
 */
@Serializable
data class WebUserInfoResponse(
    val username: String? = null,
    val passwordActivationKey: String? = null,
    val passwordExpiredPageUrl: String? = null,
    val secretQuestion: String? = null,
    val secretAnswer: String? = null,
    val activePromo: Boolean? = null,
    val loyaltyClub: WebUserLoyaltyInfoResponse? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val password: String? = null,
    val lcMemberId: Long? = null,
    val dateOfBirth: String? = null
)
