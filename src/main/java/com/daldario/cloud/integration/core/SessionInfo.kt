/*
 * Holds a mutable session id and two separate key-value stores: extraData, which is public, and
 * configurations, which is internal to the module. Values are read back through getAs under the
 * caller's chosen type. override replaces both stores from another instance, and update merges
 * them.
 */
package com.daldario.cloud.integration.core

import com.daldario.cloud.core.utils.getAs

@Deprecated("Not in use anymore.")
open class SessionInfo(var id: String = "") {

    val extraData: MutableMap<String, Any?> = mutableMapOf()
    internal val configurations: MutableMap<String, Any?> = mutableMapOf()

    fun addConfigurations(vararg data: Pair<String, Any?>) {
        configurations.putAll(mapOf(*data))
    }

    fun addExtraData(vararg data: Pair<String, Any?>) {
        extraData.putAll(data)
    }

    /** Returns a saved configuration if found. */
    fun <T> getConfiguration(key: String): T? = configurations[key].getAs()

    fun <T> getExtraData(dataKey: String): T? = extraData[dataKey].getAs()

    /**
     * Replaces both maps with the other session's entries and leaves id unchanged; skipping when
     * info equals this stops clear() from emptying the very maps it is about to copy from.
     */
    fun override(info: SessionInfo) {
        if (this == info) return
        extraData.clear()
        extraData.putAll(info.extraData)
        configurations.clear()
        configurations.putAll(info.configurations)
    }

    fun removeConfiguration(key: String) {
        configurations.remove(key)
    }

    fun removeExtraData(dataKey: String) {
        extraData.remove(dataKey)
    }

    override fun toString(): String {
        return "SessionInfo: [id:$id], [extraData:${extraData.map { entry -> "[${entry.key}, ${entry.value}]" }}]"
    }

    /**
     * Merges rather than replaces: keys present in both take info's values, and keys found only
     * here are kept.
     */
    fun update(info: SessionInfo) {
        if (this == info) return
        extraData.putAll(info.extraData)
        configurations.putAll(info.configurations)
    }

}
