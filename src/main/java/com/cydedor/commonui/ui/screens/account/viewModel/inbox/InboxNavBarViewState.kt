/*
 * Holds the inbox nav bar's new-message count and selected tab.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.inbox

data class InboxNavBarViewState(
    val newMessagesCount: Int = 0,
    val currentTab: Int = 1
)
