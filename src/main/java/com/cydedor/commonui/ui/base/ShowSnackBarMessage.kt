/*
 * Shows a snackbar with the message and suspends until it closes. It then calls onShowMessage
 * whether the user acted or the snackbar was dismissed.
 */
package com.cydedor.commonui.ui.base

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

suspend fun ShowSnackBarMessage(
    snackbarHostState: SnackbarHostState,
    message: String,
    onShowMessage: () -> Unit
) {
    val result = snackbarHostState
        .showSnackbar(
            message = message
        )
    when (result) {
        SnackbarResult.ActionPerformed,
        SnackbarResult.Dismissed -> {
            onShowMessage()
        }
    }
}
