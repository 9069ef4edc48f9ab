/*
 * Holds history items plus paging flags, starting at page 1.
 */
package com.cydedor.freetoplay.ui.models

data class FTPHistoryUiState(
    val items: List<FTPHistoryUIModel> = emptyList(),
    val currentPage: Int = 1,
    val hasNext: Boolean = true,
    val loading: Boolean = false
)
