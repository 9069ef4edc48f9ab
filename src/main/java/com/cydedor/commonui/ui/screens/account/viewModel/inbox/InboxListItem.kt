/*
 * Pairs a MessageContent with its checkbox state in a list.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.inbox

import com.cydedor.dto.MessageContent

data class InboxListItem(
    val messageContent: MessageContent,
    val isChecked: Boolean = false
)
