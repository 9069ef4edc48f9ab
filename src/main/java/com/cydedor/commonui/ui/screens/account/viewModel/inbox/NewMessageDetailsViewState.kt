/*
 * Same detail-screen state shape, but carrying the mapped UI model instead of raw content.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.inbox

import com.cydedor.commonui.ui.screens.account.viewModel.inbox.models.MessageDetailsUiModel

data class NewMessageDetailsViewState(
    val messageContent: MessageDetailsUiModel? = null,
    val inProgress: Boolean = false,
    val errorMessage: Int? = null
)
