/*
 * Inline wrapper over the raw type string, which toString returns unchanged.
 */
package com.daldario.cloud.integration.async.core

@JvmInline
value class MessageType(private val type: String) {
    override fun toString() = type
}
