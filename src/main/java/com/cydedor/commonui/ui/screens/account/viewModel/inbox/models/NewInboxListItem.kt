/*
 * One inbox list row; id, time and body summary must be supplied.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.inbox.models

data class NewInboxListItem(
    val id:String,
    val subject: String = "",
    val isChecked: Boolean = false,
    val timeFormatted: String,
    val bodySummaryFormatted: String,
    val hasAttachment: Boolean = false
 )
