/*
 * Contract for merging another object's values into the receiver.
 */
package com.daldario.cloud.integration.core.configuration

@Deprecated("Deprecated")
interface Applyable {
    @Throws(IllegalAccessException::class)
    fun applyOther(other: Any?)
}
