/*
 * Member profile built by LcMemberDataResponseMapper; loyaltyClub stays null when the response
 * carries none.
 */
package com.cydedor.data.repository.usersettings.lcmemberdata

data class LcMemberData (
    val firstName: String,
    val lastName: String,
    val loyaltyClub: LoyaltyClubData?,
    val sessionId: String,
    val userId: Int,
    val activePromo: Boolean
)
