/*
 * Custom attributes store that keeps nothing, so reads always yield an empty map.
 */
package com.daldario.cloud.integration.messenger

import com.daldario.cloud.messenger.transport.core.CustomAttributesStore

internal class DummyCustomAttributesStore : CustomAttributesStore {
    override fun get(): Map<String, String> = emptyMap()

    /**
     * Discards the given attributes and reports false on every call.
     */
    override fun add(customAttributes: Map<String, String>): Boolean = false
}
