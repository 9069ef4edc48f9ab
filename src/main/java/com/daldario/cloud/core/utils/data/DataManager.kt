package com.daldario.cloud.core.utils.data

import android.util.Log
import android.util.LruCache

internal fun LruCache<String, CacheableData>.clearExpired(now: Long): LruCache<String, CacheableData> {
    Log.v("DataManager", "starting clearExpired ..")

    // Iterates over a snapshot so entries can be removed from the cache without modifying the
    // collection being filtered.
    snapshot().filter {
        it.value.isExpired(now)
    }.forEach {
        remove(it.key)
    }

    return this
}
