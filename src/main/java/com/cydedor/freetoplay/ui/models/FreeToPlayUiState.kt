/*
 * Holds the free-to-play screen's state as one immutable snapshot; the defaults give the starting
 * state, with no history or error loaded.
 */
package com.cydedor.freetoplay.ui.models

import com.cydedor.data.repository.freetoplay.history.FTPHistoryData
import com.cydedor.freetoplay.ui.statuses.OfferStatus

/**
 * `showAcceptPrize` is the only flag that starts true, while all other flags start false.
 */
data class FreeToPlayUiState(
    val showUserNotVerified: Boolean = false,
    val history: FTPHistoryData? = null,
    val submissionInProgress: Boolean = false,
    val submissionSuccess: Boolean = false,
    val error: ErrorInfo? = null,
    val ftpStatePopUp: OfferStatus? = null,
    val showRules: Boolean = false,
    val showTutorial: Boolean = false,
    val showAcceptPrize: Boolean = true,
    val languageCode: String? = null,
    val ftpMessages: List<FTPMessageUiModel> = emptyList(),
)
