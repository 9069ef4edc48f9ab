/*
 * Wraps a typed payload with an application and a sender. Its id and type are taken from the
 * payload, and toString serialises the whole wrapper to JSON with Gson.
 */
package com.daldario.cloud.integration.async.core

import com.google.gson.Gson

internal class AsyncMessage<MT : Message<*>> constructor(
    private val application: String?,

    val payload: MT,

    private val sender: String
) {
    val id: String? get() = payload.id

    val messageType get() = payload.type

    override fun toString(): String {
        return Gson().toJson(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AsyncMessage<*>) return false

        if (application != other.application) return false
        if (payload != other.payload) return false
        if (sender != other.sender) return false

        return true
    }

    /**
     * Uses the same three fields as equals, so equal messages hash alike. A null application
     * counts as 0.
     */
    override fun hashCode(): Int {
        var result = application?.hashCode() ?: 0
        result = 31 * result + payload.hashCode()
        result = 31 * result + sender.hashCode()
        return result
    }
}
