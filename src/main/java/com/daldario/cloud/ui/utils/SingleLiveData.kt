package com.daldario.cloud.ui.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData for one-shot events: each value set is delivered once, to the first observer that
 * receives it, and is not replayed to observers registered later.
 */
@Deprecated("Candidate for deprecation in future release")
open class SingleLiveData<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Every observer is wrapped. The first wrapper to see a pending value clears the flag and
        // delivers it; the other observers get nothing for that value.
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag is set before super.setValue dispatches, so the wrappers see it pending.
        pending.set(true)
        super.setValue(value)
    }
}
