package com.cydedor.commonui.ui.utils.help

/**
 * Contact data shown by the help menu and the help screens. Every field has a default, so the
 * empty state can be shown before the lookups return.
 */
data class HelpInfoState(
    val userEmail: String? = "",
    val userDisplayName: String? = "",
    val helpNumber: String? = "",
    val helpMail: String? = "",
    val helpUrl: String = "",
    val helpViber: String? = null,
    val daldarioChatState: DaldarioChatState? = null
)

/**
 * Present only when the Daldario chat is enabled for the user; both values are needed to open it.
 */
data class DaldarioChatState(
    val daldarioDeploymentId: String?,
    val daldarioDomain: String?
)
