/*
 * Carries the new club-activated value to write into stored user data.
 */
package com.cydedor.data.usecase.user.params

data class IsClubActivatedParams(
    val isClubActivated: Boolean
)
