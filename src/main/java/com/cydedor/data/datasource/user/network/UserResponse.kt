/*
 * Holds the user record returned by the network layer: session and identity tokens, account and
 * verification flags, restrictions, session configuration and status strings. Exactly two fields,
 * userRestrictions and userSessionConfiguration, are nullable; all the others are non-null.
 */
package com.cydedor.data.datasource.user.network

import com.cydedor.data.service.model.authentication.SessionConfiguration
import com.cydedor.data.service.model.authentication.UserRestrictionsResponse

/**
 * As a data class, it gets value-based equals, hashCode, toString, copy and componentN functions
 * over all 22 properties.
 */
data class UserResponse(
    val sessionToken: String,
    val username: String,
    val displayName: String,
    val clubActivated: Boolean,
    val userId: Int,
    val identityNumber: String,
    val jwt: String,
    val lcMemberId: Long,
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
