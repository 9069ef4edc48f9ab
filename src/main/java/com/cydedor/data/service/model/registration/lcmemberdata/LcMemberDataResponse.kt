package com.cydedor.data.service.model.registration.lcmemberdata

import kotlinx.serialization.Serializable

/**
 * The user's name, promo consent and loyalty club data; every key may be absent.
 */
@Serializable
data class LcMemberDataResponse(
    val firstName: String? = null,
    val lastName: String? = null,
    val loyaltyClub: LoyaltyClubResponse? = null,
    val sessionId: String? = null,
    val userId: Int? = null,
    val activePromo: Boolean? = null
)
