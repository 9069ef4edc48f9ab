/*
 * Holds the extra data a UIError can carry, from nothing to exclusion timing, an email, a key or a
 * flag.
 */
package com.cydedor.data.repository

import java.text.SimpleDateFormat

sealed class UIErrorPayload {

    data object EmptyPayload: UIErrorPayload()

    data class UserExcludedPayload(val excludedUntil: Long?,
                                   val jwt: String) : UIErrorPayload() {

        companion object {
            /**
             * 91 days in seconds; exclusionTime is divided by 1000 before the comparison.
             */
            const val FOREVER = 91 * 24 * 60 * 60
        }

        /**
         * Milliseconds until excludedUntil, negative once it has passed; -1 when there is none.
         */
        val exclusionTime: Long get() {
            excludedUntil ?: return -1L

            return excludedUntil - System.currentTimeMillis()
        }

        val isPermanentlyExcluded: Boolean get() {
            // A missing end time counts as permanent.
            excludedUntil ?: return true

            return (exclusionTime / 1000) > FOREVER
        }

        val formattedExclusionTime: String get() {
            excludedUntil ?: return ""

            val dateFormat = SimpleDateFormat()
            return dateFormat.format(excludedUntil)
        }
    }

    data class EmailNotAllowedPayload(val email: String) : UIErrorPayload()

    data class RiskyUserPayload(val authenticationKey: String) : UIErrorPayload()

    data class SessionExpiredPayload(val shouldDisplayExpiryDialog: Boolean) : UIErrorPayload()
}
