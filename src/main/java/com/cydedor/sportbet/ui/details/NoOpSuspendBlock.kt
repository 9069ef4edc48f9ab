package com.cydedor.sportbet.ui.details

/**
 * Gives a suspend step that does nothing, where a caller needs a block but no action.
 */
class NoOpSuspendBlock {

    suspend fun step() {
        // Empty suspend function body
    }
}
