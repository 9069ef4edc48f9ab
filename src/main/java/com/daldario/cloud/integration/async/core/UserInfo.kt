package com.daldario.cloud.integration.async.core

import com.daldario.cloud.core.utils.SystemUtil

class UserInfo(
        val userId: String = generateDefaultUserId()
) {
    var firstName: String? = null
    var lastName: String? = null
    var countryAbbrev: String? = null
    var phoneNumber: String? = null
    var profilePic: String? = null
    var email: String? = null

    companion object {
        /**
         * The default user ID is a constant-length string of 19 characters composed of Current Epoch time and zero-padding.
         * For example, if the current time in Epoch format (ms since midnight Jan 1, 1970 UTC) is 1644938383080,
         * the user ID will be 0000001644938383080.
         */
        fun generateDefaultUserId(): String = SystemUtil.syncedCurrentTimeMillis().toString().padStart(19, '0')
    }

    /**
     * Only userId and firstName are printed; other contact fields stay out of logs.
     */
    override fun toString(): String {
        return "UserInfo: [userId:${this.userId}],[firstName:${this.firstName}]"
    }

    /**
     * Equality compares every field, but hashCode uses only userId; equal objects still share a
     * hash because equal objects always share userId.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else {
            other is UserInfo &&
                    userId == other.userId &&
                    firstName == other.firstName &&
                    lastName == other.lastName &&
                    countryAbbrev == other.countryAbbrev &&
                    phoneNumber == other.phoneNumber &&
                    profilePic == other.profilePic &&
                    email == other.email
        }
    }

    /**
     * Hash depends on userId alone, which is a val, so mutating names or contact fields never
     * moves an instance within a hash set or map.
     */
    override fun hashCode(): Int {
        return userId.hashCode()
    }
}
