package com.cydedor.lucky6.ui.screens.game.views

import androidx.compose.material3.SnackbarHostState

/**
 * Shows [message] in the given snackbar host.
 */
internal class ShowSnackbarContinuation(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
) {
    suspend operator fun invoke() {
        // Suspends until the snackbar is dismissed or times out.
        snackbarHostState.showSnackbar(message)
    }
}
