/*
 * Holds the raw-content message detail state, a loading flag and an optional integer error.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.inbox

import com.cydedor.dto.MessageContent

data class MessageDetailsViewState(
    val messageContent: MessageContent? = null,
    val inProgress: Boolean = false,
    val errorMessage: Int? = null
)
