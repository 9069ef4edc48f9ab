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
