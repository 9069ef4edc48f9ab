package com.cydedor.commonui.ui.screens.account.viewModel.account

/**
 * Any Exception from the block, including CancellationException, turns into null, so callers
 * cannot tell a failure from a block that returned null.
 */
private suspend fun <T> runSafely(block: suspend () -> T): T? {
    return try {
        block()
    } catch (e: Exception) {
        null
    }
}
