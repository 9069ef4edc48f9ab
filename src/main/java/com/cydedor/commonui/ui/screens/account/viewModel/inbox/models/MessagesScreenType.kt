/*
 * Maps each inbox filter to the thread type the inbox use case requests.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.inbox.models

import com.cydedor.data.usecase.inbox.params.MessageThreadType

fun InboxFilter.toThreadType(): MessageThreadType {
    // This when has no else, so any new filter must be mapped here.
    return when (this) {
        InboxFilter.NEW -> MessageThreadType.NEW
        InboxFilter.ALL -> MessageThreadType.INBOX
        InboxFilter.DELETED -> MessageThreadType.ARCHIVED
    }
}
