/*
 * Immutable bundle of resource ids, optional extra text, tint and flags for a user-not-verified
 * dialog; it verifies by default and is not loading by default.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.ui.graphics.Color

data class UserNotVerifiedDialogData(
    val titleRes: Int,
    val subtitleRes: Int,
    val iconRes: Int,
    val textRes: Int,
    val buttonTextRes: Int?,
    val additionalText: String? = null,
    val tint: Color,
    val shouldVerify: Boolean = true,
    val isLoading: Boolean = false
)
