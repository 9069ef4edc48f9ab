package com.daldario.cloud.ui.utils

import android.os.Looper
import androidx.lifecycle.MutableLiveData

@Deprecated("Candidate for deprecation in future release")
class HashMapLiveData<K, V>: MutableLiveData<RecordHashMap<K, V>>() {

    /**
     * Overridden so callers of put, remove and clear use the same map instance that was last set.
     */
    override fun getValue(): RecordHashMap<K, V>? = super.getValue()

    /** The map most recently set or posted, visible before a posted value is applied. */
    @Volatile
    private var latest: RecordHashMap<K, V>? = null

    fun put(key: K, value: V) {
        // The first put creates the map, so observers see a value even from an empty start.
        val map = latest ?: getValue() ?: RecordHashMap()
        map[key] = value
        setValue(map)
    }

    fun remove(key: K) {
        // Removing or clearing while no map has been set does nothing and notifies no one.
        getValue()?.let { map ->
            map.remove(key)
            setValue(map)
        }
    }

    fun clear() {
        getValue()?.let { map ->
            map.clear()
            setValue(map)
        }
    }

    /** Sets the value on the main thread; from another thread, postpones setting it to the main thread. */
    override fun setValue(value: RecordHashMap<K, V>?) {
        latest = value
        if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value) else super.postValue(value)
    }
}
