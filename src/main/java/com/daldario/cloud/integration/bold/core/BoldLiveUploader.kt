/*
 * Treats each upload as a child coroutine of one scope, so the active count is the number of child
 * jobs. Stopping cancels only those children and leaves the scope's own job active for later
 * children.
 */
package com.daldario.cloud.integration.bold.core

import android.util.Log
import com.daldario.cloud.core.utils.IOScope
import com.daldario.cloud.core.utils.data.DataManager
import com.daldario.cloud.integration.utils.Uploader
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.job

internal class BoldLiveUploader(private val coroutineScope: CoroutineScope): Uploader {
    private var dataManager : DataManager = DataManager(coroutineScope)

    /**
     * With no argument, it runs on a fresh IOScope.
     */
    constructor(): this(IOScope())

    override fun activeUploads(): Int {
        val children = coroutineScope.coroutineContext.job.children
        return children.count()
    }

    override fun stop() {
        Log.v("uploader", "job has ${activeUploads()} children. going to cancel")
        coroutineScope.coroutineContext.job.cancelChildren(CancellationException("uploads were canceled"))
    }

    companion object
}
