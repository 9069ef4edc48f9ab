/*
 * One attachment for display; MessageDetailsMapper fills text with the url's extension.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.inbox.models

data class AttachmentUiModel(
    val url: String = "",
    val name: String = "",
    val text: String = ""
)
