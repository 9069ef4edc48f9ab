/*
 * Status query input: extend defaults to false, and both identifiers default to null.
 */
package com.cydedor.data.repository.usersettings.realitycheck

data class RealityCheckStatusParams(
    val extend: Boolean = false,
    val sessionId: String? = null,
    val userId: Int? = null,
)
