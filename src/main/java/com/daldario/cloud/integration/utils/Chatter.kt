package com.daldario.cloud.integration.utils

/**
 * Role: Agent
 */
const val AgentRole = "agent"

/**
 * Role: User
 */
const val UserRole = "user"

/**
 * Role: System (chat statements not associated with any particular role)
 */
const val SystemRole = "system"

/**
 * A chat participant as shown to the user (name and picture).
 */
interface Chatter {
    fun getName(): String?

    fun getImageUrl(): String?

    /**
     * Same participant as far as the user sees it: same name and picture.
     */
    fun areEquals(other: Chatter?): Boolean =
        other != null && getName() == other.getName() && getImageUrl() == other.getImageUrl()
}
