/*
 * Runs view-model work on coroutines with per-call error handling, keeps every launched job in a
 * lock-guarded set, and adapts flows for UI collection. Each execute call launches block under
 * viewModelScope with the supplied context and a handler built from errHandler, then passes
 * block's result to blockOnMain on the main thread. wrapJob records the job and removes it on
 * completion, so cancelJobs only touches unfinished work.
 */
package com.cydedor.commonui.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydedor.data.support.Dump
import com.cydedor.exceptions.APIException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.stateIn

abstract class BaseViewModel(private val coroutineContext: CoroutineContext) : ViewModel() {

    private val jobs = LinkedHashSet<Job>()
    private val jobsLock = Any()

    open fun defaultErrorHandler(): (Throwable) -> Unit = { err: Throwable ->
        println("Default Error Handler")
        err.printStackTrace()
        if (err is APIException) {
            println(err.code)
        }
    }

    private fun wrapJob(job: Job): Job {
        synchronized(jobsLock) {
            jobs.add(job)
        }

        // If the job has already finished, the handler runs at once, so adding before registering
        // still leaves the set clean.
        job.invokeOnCompletion {
            synchronized(jobsLock) {
                jobs.remove(job)
            }
        }

        return job
    }

    fun cancelJobs() {
        val tmpJobs: List<Job>
        synchronized(jobsLock) {
            // Snapshotting and clearing under the lock lets cancel run outside it, while
            // completion handlers remove from the set, not the copy being iterated.
            tmpJobs = jobs.toList()
            jobs.clear()
        }
        tmpJobs.forEach { it.cancel() }
    }

    fun <T> execute(
        errHandler: (Throwable) -> Unit = defaultErrorHandler(),
        block: suspend CoroutineScope.() -> T,
        blockOnMain: suspend (T) -> Unit = {}
    ): Job {
        val handler = CoroutineExceptionHandler { _, exception ->
            errHandler(exception)
        }

        // Dropping any Job from the supplied context keeps viewModelScope's job as the parent, so
        // clearing the view model cancels this coroutine.
        val localContext = coroutineContext.minusKey(Job.Key).plus(handler)

        return wrapJob(
            viewModelScope.launch(context = localContext) {
                val res = block()
                // Main.immediate skips redispatch when already on the main thread; blockOnMain is
                // skipped if block throws.
                withContext(Dispatchers.Main.immediate) {
                    blockOnMain(res)
                }
            }
        )
    }

    fun <T> Flow<T>.handleFlowErrors(onError: (Throwable) -> Unit): Flow<T> {
        // Only upstream errors are caught; the flow then completes without further values.
        return this.catch { e ->
            onError(e)
            Dump.error(e)
        }
    }

    @Deprecated("")
    fun <T> oldExecute(
        errHandler: (Throwable) -> Unit = defaultErrorHandler(),
        block: suspend CoroutineScope.() -> T,
        blockOnMain: suspend (T) -> Unit = {}
    ): Job {
        val handler = CoroutineExceptionHandler { _, exception ->
            errHandler(exception)
        }
        val job = SupervisorJob()
        // The parent is a fresh SupervisorJob, so viewModelScope clearing does not cancel this
        // coroutine; cancelJobs still can.
        val scope = CoroutineScope(coroutineContext + job)
        return wrapJob(scope.launch(handler) {
            val res = block()
            withContext(Dispatchers.Main) {
                blockOnMain(res)
            }
        })

    }

    protected fun <T> Flow<T>.wrapStateIn(initial: T): StateFlow<T> {
        // Upstream stays active 5000 ms after the last collector leaves, then restarts on the next
        // one.
        return stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = initial
        )
    }
}
