package com.cydedor.data.service.model.authentication

import com.cydedor.dto.account.SessionLimitResponse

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
 * Copies only the three duration fields onto a new legacy object; every other field keeps whatever
 * its no-argument constructor gives it.
 */
fun SessionConfiguration.toLegacySessionConfiguration(): SessionLimitResponse.SessionConfiguration {
    val configuration = SessionLimitResponse.SessionConfiguration()
    configuration.sessionDuration = this.sessionDuration
    configuration.pendingSessionDuration = this.pendingSessionDuration
    configuration.pendingSessionActivationInterval = this.pendingSessionActivationInterval

    return configuration
}
