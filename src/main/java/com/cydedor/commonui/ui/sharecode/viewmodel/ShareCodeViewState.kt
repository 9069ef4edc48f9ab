/*
 * Holds share-code screen state: a code awaiting navigation, a fetch-failure flag and saved
 * tickets.
 */
package com.cydedor.commonui.ui.sharecode.viewmodel

import com.cydedor.data.repository.mybets.models.overview.MyBetsItem

data class ShareCodeViewState(
    val navigationShareCode: String? = null,
    val fetchingTicketFailed: Boolean = false,
    val savedTickets: List<MyBetsItem>? = null
)
