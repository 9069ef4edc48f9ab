/*
 * Plain holder for two independent boolean flags, with generated equality and copy.
 */
package com.cydedor.data.usecase.user.params

data class SessionExpiredParams(
    val isLogout: Boolean,
    val shouldTriggerAuthentication: Boolean
)
