/*
 * Untyped key-value store for handler state; adding under an existing key replaces the value.
 */
package com.daldario.cloud.ui.structure.handlers

@Deprecated("To be removed in the future")
class StateStorage {

    private val storage: MutableMap<String, Any> = mutableMapOf()

    fun add(key: String, value: Any) {
        storage[key] = value
    }

    /**
     * The cast is unchecked, so a wrong T fails where the value is used. A miss stores a non-null
     * fallback for later gets.
     */
    operator fun <T> get(key: String, fallback: T? = null): T? {
        return storage[key]?.let { it as T } ?: run {
            fallback?.let {
                storage[key] = it
            }
            fallback
        }
    }

    fun clear() {
        storage.clear()
    }

    fun remove(key: String) {
        storage.remove(key)
    }

    /**
     * False when the key is absent.
     */
    fun matchesAny(key: String, vararg others: Any): Boolean {
        return storage[key]?.let { value ->
            others.contains(value)
        } ?: false
    }
}
