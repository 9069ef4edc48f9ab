/*
 * Lists the resend-SMS outcomes, each tied to the status string found in responses, with UNKNOWN
 * as the fallback.
 */
package com.cydedor.data.repository.password.sms

enum class ResendSmsStatus(val type: String) {
    SUCCESS("OK"),
    INVALID_NUMBER("INVALID_NUMBER"),
    USER_NOT_FOUND("USER_NOT_FOUND"),
    FORGOTTEN_PASSWORD_LIMIT_REACHED("FORGOTTEN_PASSWORD_LIMIT_REACHED"),
    WRONG_VERIFICATION_CODE("WRONG_VERIFICATION_CODE"),
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Matches type exactly and case-sensitively, so null or text such as "ok" gives UNKNOWN.
         */
        fun fromType(type: String?): ResendSmsStatus {
            return entries.find { it.type == type } ?: UNKNOWN
        }
    }
}
