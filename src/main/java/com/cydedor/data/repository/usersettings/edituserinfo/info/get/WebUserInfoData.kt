/*
 * Holds a user's account and loyalty details as non-null values, filled by
 * WebUserInfoResponseMapper with empty-string, zero or false defaults wherever the response lacks
 * them.
 */
package com.cydedor.data.repository.usersettings.edituserinfo.info.get

data class WebUserInfoData(
    val username: String,
    val passwordActivationKey: String,
    val passwordExpiredPageUrl: String,
    val secretQuestion: String,
    val secretAnswer: String,
    val activePromo: Boolean,
    val loyaltyClub: WebUserLoyaltyData,
    val firstName: String,
    val lastName: String,
    val email: String,
    val password: String,
    val lcMemberId: Long,
    val dateOfBirth: String
)
