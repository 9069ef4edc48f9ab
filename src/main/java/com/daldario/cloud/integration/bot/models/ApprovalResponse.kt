/*
 * Carries a mutable approval result and an optional new event id.
 */
package com.daldario.cloud.integration.bot.models

@Deprecated("")
data class ApprovalResponse internal constructor(var result: Boolean, val newEventId: String?)
