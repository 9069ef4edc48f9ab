package com.daldario.cloud.integration.async.core

/**
 * Wraps the wire type string; toString gives it back unchanged.
 */
internal inline class MessageType(private val type: String) {
    override fun toString() = type
}
