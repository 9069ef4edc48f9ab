/*
 * Drives the state of a demo screen. One state flow holds a flag, a status text and a tick count.
 * Each start method hands a work block, an error handler and an optional result callback to one of
 * two base-class launchers, picked by that flag. The flag is read when a job starts, so toggling
 * it only changes jobs started later. cancelAll asks the base class to cancel its jobs and then
 * overwrites the status.
 */
package com.cydedor.commonui.ui.base

import android.util.Log
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

// Example VM to toggle between old and new execute flows
@HiltViewModel
class DemoExecuteViewModel @Inject constructor() : BaseViewModel(coroutineContext = Dispatchers.IO) {
    private val tag = "DemoExecuteVM"
    private val _state = MutableStateFlow(DemoExecuteState())
    val state: StateFlow<DemoExecuteState> = _state.asStateFlow()

    fun setUseNew(useNew: Boolean) {
        _state.update { it.copy(useNew = useNew) }
    }

    /**
     * Calls execute when useNew is true and oldExecute otherwise, passing the same three arguments
     * unchanged.
     */
    private fun <T> executeFun (
        errHandler: (Throwable) -> Unit = defaultErrorHandler(),
        block: suspend CoroutineScope.() -> T,
        blockOnMain: suspend (T) -> Unit = {},
        useNew: Boolean
    ): Job {
        return if (useNew) execute(errHandler, block, blockOnMain) else
            oldExecute(errHandler, block, blockOnMain)
    }

    fun startJob() {
        executeFun(
            errHandler = { throwable ->
                Log.e(tag, "Error in job", throwable)
                _state.update {
                    it.copy(status = "Error: ${throwable::class.simpleName}") }
                },
            block = {
                _state.update { it.copy(status = "Running job (5s)...") }
                repeat(10) { index ->
                    ensureActive()
                    // Ten 500 ms waits add up to the five seconds shown in the status.
                    delay(500)
                    // index runs from 0 to 9, so ticks ends at 9, not 10.
                    _state.update { it.copy(ticks = index) }
                }
                "DONE"
            },
            blockOnMain = { s ->
                _state.update { it.copy(status = "Job result: $s") }
            },
            useNew = state.value.useNew
        )
    }

    fun startRepeatingJob() {
        executeFun(
            errHandler = { throwable -> Log.e(tag, "Error in repeating job", throwable)
                _state.update { it.copy(status = "Error: ${throwable::class.simpleName}") } },
            block = {
                _state.update { it.copy(status = "Running repeating job...") }
                var count = 0
                ensureActive()
                delay(300)
                while(true) {
                    count++
                    _state.update { it.copy(ticks = count) }
                    // The loop has no exit, so this block never returns a result and ends only
                    // through cancellation or an error.
                    ensureActive()
                    delay(300)
                }
            },
            useNew = state.value.useNew
        )
    }

    fun cancelAll() {
        cancelJobs()
        _state.update { it.copy(status = "Cancelled all jobs") }
    }

    override fun onCleared() {
        super.onCleared()
    }

}
