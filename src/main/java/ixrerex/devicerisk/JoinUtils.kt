package ixrerex.devicerisk

object JoinUtils {
    @JvmStatic
    fun join(separator: String, items: Iterable<*>): String = items.joinToString(separator)
}
