package com.daldario.cloud.integration.bold.core

import java.util.WeakHashMap

/**
 * Iterates under the map's own monitor; other code touching this map should lock it the same way.
 */
internal inline fun <KEY> WeakHashMap<KEY, *>.forEachKey(action: (KEY) -> Unit) {
    synchronized(this) {
        for (key in keys) { action(key) }
    }
}

/**
 * Adds the value unless it is null or empty.
 */
internal fun MutableSet<String>.addNotEmpty(value: String?) {
    if (!value.isNullOrEmpty()) add(value)
}
