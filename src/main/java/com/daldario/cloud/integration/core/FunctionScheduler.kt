package com.daldario.cloud.integration.core

/**
 * Schedules functions onto the thread where they should run, per the parameter description.
 */
@Deprecated("")
interface FunctionScheduler {
    /**
     * Schedules a function to be run.
     *
     * @param function that should be run at the proper thread
     */
    fun schedule(function: () -> Unit)
}
