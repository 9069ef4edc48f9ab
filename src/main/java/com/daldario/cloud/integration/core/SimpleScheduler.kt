/*
 * Runs each scheduled function immediately and synchronously on the calling thread, without
 * queuing.
 */
package com.daldario.cloud.integration.core

@Deprecated("Not in use anymore. Create your own implementation of FunctionScheduler.")
class SimpleScheduler : FunctionScheduler {
    override fun schedule(function: () -> Unit) {
        function()
    }
}
