package com.daldario.cloud.messenger.transport.core

/**
 * Custom attributes sent along with the next outgoing message.
 */
interface CustomAttributesStore {
    /** The attributes waiting to be sent. */
    fun get(): Map<String, String>

    /** Adds attributes; returns false when nothing was added (empty or unchanged). */
    fun add(customAttributes: Map<String, String>): Boolean
}

/**
 * Keeps the attributes until a message carrying them is sent.
 */
internal class CustomAttributesStoreImpl : CustomAttributesStore {
    private val customAttributes = LinkedHashMap<String, String>()

    /**
     * Returns a copy, so later adds or a clear do not change what the caller holds.
     */
    @Synchronized
    override fun get(): Map<String, String> = customAttributes.toMap()

    @Synchronized
    override fun add(customAttributes: Map<String, String>): Boolean {
        // A map equal to the pending one counts as unchanged. Otherwise keys are added and
        // existing ones overwritten, e.g. {a=1} then {a=2} leaves {a=2}.
        if (customAttributes.isEmpty() || this.customAttributes == customAttributes) return false
        this.customAttributes.putAll(customAttributes)
        return true
    }

    /** Called once the attributes went out with a message. */
    @Synchronized
    fun onSent() = customAttributes.clear()
}
