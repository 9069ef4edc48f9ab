package com.ixrerex.analytics

/**
 * One analytics event of the mobile SDK.
 */
data class MobileEvent(
    val type: String,
    val name: String,
    val metaInfo: MetaInfo?,
    val timestamp: Long = System.currentTimeMillis()
)

object MobileEvents {
    /**
     * Builds a "misc" event stamped with the current time.
     */
    @JvmStatic
    @JvmOverloads
    fun misc(name: String, metaInfo: MetaInfo? = null): MobileEvent = MobileEvent("misc", name, metaInfo)
}
