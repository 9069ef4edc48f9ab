/*
 * Holds one signed-in user's account data as an immutable value: session and auth tokens,
 * identity, verification, banking and risk statuses, and optional restrictions and session limits
 * that the mapping functions copy into legacy and storage models.
 */
package com.cydedor.data.repository.user

data class UserData(
    val sessionToken: String,
    val username: String,
    val displayName: String,
    val isClubActivated: Boolean,
    val userId: Int,
    val userIdentityNumber: String,
    val jwt: String,
    val lcMemberId: Long?,
    val omegaToken: String,
    val isDataComplete: Boolean,
    val userRestrictions: UserRestrictions?,
    val askForPoliticalDataAgain: Boolean,
    val documentExpired: Boolean,
    val email: String,
    val playsCasino: Boolean,
    val sessionConfiguration: SessionConfiguration?,
    val userVerificationStatus: String,
    val bankAccount: String,
    val bankAccountConfirmationStatus: String,
    val riskyPlayerStatus: String,
    val targetGroups: List<Long>
)
