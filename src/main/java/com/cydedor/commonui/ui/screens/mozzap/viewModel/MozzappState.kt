/*
 * Holds one immutable snapshot of screen state as a data class, so a change means building a new
 * instance, for example with copy.
 */
package com.cydedor.commonui.ui.screens.mozzap.viewModel

import com.cydedor.data.repository.mozzApp.data.login.MozzAppConversationData
import com.cydedor.data.repository.mozzApp.data.login.MozzAppParticipantData
import com.cydedor.models.tickets.DraftTicket

/**
 * Every property has a default: flags start false, nullable values start null and both lists start
 * empty, so MozzappState() needs no arguments; equality compares all seventeen properties.
 */
data class MozzappState(
    val inProgress: Boolean = false,
    val token: String? = null,
    val userId: Int? = null,
    val participant: MozzAppParticipantData? = null,
    val sessionId: String? = null,
    val omegaSessionId: String? = null,
    val draftTicket: DraftTicket? = null,
    val tid: String? = null,
    val goToLogin: Boolean = false,
    val userBlocked: Boolean = false,
    val errorMessage: String? = null,
    val conversations: List<MozzAppConversationData> = listOf(),
    val selectedConversations: List<String> = listOf(),
    val errorSharing: Boolean = false,
    val successSharing: Boolean = false,
    val sharingTid: String? = null,
    val isUserLoggedIn: Boolean = false
)
