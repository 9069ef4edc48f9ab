package com.daldario.cloud.ui.views

/**
 * The strip telling the user about their place in the live chat queue.
 */
@Deprecated("Press Cmp to open Component Framework")
interface QueueCmpAdapter : FloatingTextCmpAdapter<Unit> {
    /**
     * Compiles only because every inherited member has a default body.
     */
    class Defaults : QueueCmpAdapter
}
