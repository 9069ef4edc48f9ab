/*
 * Holds the status codes a login answer can carry, the serializable AuthenticationResponse body
 * and a converter from SessionConfiguration to SessionLimitResponse.SessionConfiguration. A caller
 * compares status with the constants. It can pass userSessionConfiguration through
 * toLegacySessionConfiguration to get the SessionLimitResponse form.
 */
package com.cydedor.data.service.model.authentication

import com.cydedor.dto.account.SessionLimitResponse
import kotlinx.serialization.Serializable

/**
 * These are plain strings compared with AuthenticationResponse.status; since status is nullable
 * and defaults to null, a missing status matches none of them.
 */
const val OK= "OK"
const val NOT_ALLOWED= "NOT_ALLOWED"
const val NOT_ALLOWED_SMS= "NOT_ALLOWED_SMS"
const val NOT_ALLOWED_EMAIL= "NOT_ALLOWED_EMAIL"
const val FAILED= "FAILED"
const val STATEMENT_NEEDED= "STATEMENT_NEEDED"
const val EXCLUDED= "EXCLUDED"
const val OIB_EXCLUDED= "OIB_EXCLUDED"
const val SELF_EXCLUSION_VERIFICATION_FAILED: String = "SELF_EXCLUSION_VERIFICATION_FAILED"

/**
 * Builds a new default-constructed SessionLimitResponse.SessionConfiguration and copies only the
 * three duration values onto it; any other fields keep whatever that constructor sets.
 */
fun SessionConfiguration.toLegacySessionConfiguration(): SessionLimitResponse.SessionConfiguration {
    val configuration = SessionLimitResponse.SessionConfiguration()
    configuration.sessionDuration = this.sessionDuration
    configuration.pendingSessionDuration = this.pendingSessionDuration
    configuration.pendingSessionActivationInterval = this.pendingSessionActivationInterval

    return configuration
}

/**
 * Answer to a login or a session check. status decides the outcome (one of the constants above);
 * lcMemberId is -1 when the answer carries none, and the other keys default to empty or false.
 */
@Serializable
data class AuthenticationResponse(
    val status: String? = null,
    val sessionId: String = "",
    val username: String = "",
    val displayName: String = "",
    val clubActivated: Boolean = false,
    val userId: Int = 0,
    val identityNumber: String = "",
    val jwt: String = "",
    val lcMemberId: Long = -1L,
    val omegaSessionKey: String = "",
    val dataComplete: Boolean = false,
    val userRestrictions: UserRestrictionsResponse? = null,
    val askForPoliticalDataAgain: Boolean = false,
    val documentExpired: Boolean = false,
    val email: String = "",
    val playsCasino: Boolean = false,
    val countryId: Int = 0,
    val userSessionConfiguration: SessionConfiguration? = null,
    val userVerificationStatus: String = "",
    val bankAccount: String = "",
    val bankAccountConfirmationStatus: String = "",
    val riskyPlayerStatus: String = "",
    val targetGroups: List<Long>? = null,
    val exclusionResponseDTO: ExclusionResponse? = null,
    val authenticationKey: String = ""
)
