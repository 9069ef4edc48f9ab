/*
 * Casts a map entry to reified T; a missing or null entry gives null, and a wrong type throws
 * ClassCastException.
 */
package com.cydedor.data.utility

inline fun <reified T> Map<String, Any?>.getTyped(key: String): T? {
    return this[key]?.let { it as T }
}
