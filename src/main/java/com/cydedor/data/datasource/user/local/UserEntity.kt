/*
 * Holds one user's session and account state as an immutable value: tokens, identity, activation
 * and consent flags, status strings and target group ids. toUserData in UserEntityKt maps it into
 * the repository UserData.
 */
package com.cydedor.data.datasource.user.local

import com.cydedor.data.service.model.authentication.SessionConfiguration
import com.cydedor.data.service.model.authentication.UserRestrictionsResponse

/**
 * Only lcMemberId, userRestrictions and userSessionConfiguration are nullable, and the latter two
 * use the service-layer response models rather than the repository types.
 */
data class UserEntity(
    val sessionToken: String,
    val username: String,
    val displayName: String,
    val clubActivated: Boolean,
    val userId: Int,
    val identityNumber: String,
    val jwt: String,
    val lcMemberId: Long?,
    val omegaToken: String,
    val dataComplete: Boolean,
    val userRestrictions: UserRestrictionsResponse?,
    val askForPoliticalDataAgain: Boolean,
    val documentExpired: Boolean,
    val email: String,
    val playsCasino: Boolean,
    val countryId: Int,
    val userSessionConfiguration: SessionConfiguration?,
    val userVerificationStatus: String,
    val bankAccount: String,
    val bankAccountConfirmationStatus: String,
    val riskyPlayerStatus: String,
    val targetGroups: List<Long>
)
