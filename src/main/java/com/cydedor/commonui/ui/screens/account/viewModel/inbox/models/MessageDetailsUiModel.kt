/*
 * Display-ready message details; html holds a whole page string, not a fragment.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.inbox.models

data class MessageDetailsUiModel(
    val subject: String = "",
    val timeCreated: String = "",
    val html: String = "",
    val attachmentData: List<AttachmentUiModel> = emptyList(),
)
