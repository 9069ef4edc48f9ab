/*
 * Immutable list state for one inbox folder, covering paging position, loading, refresh and
 * pagination flags, and an Int-typed error message reference.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.inbox

import com.cydedor.commonui.ui.screens.account.viewModel.inbox.models.NewInboxListItem

data class InboxViewState(
    val inProgress: Boolean = false,
    val messages: List<NewInboxListItem> = emptyList(),
    val totalPages: Int = 0,
    val currentPage: Int = 0,
    val isLast: Boolean = false,
    val errorMessage: Int? = null,
    val errorMessageRes: Int? = null,
    val refreshState: Boolean = false,
    val paginationState: Boolean = false
)
