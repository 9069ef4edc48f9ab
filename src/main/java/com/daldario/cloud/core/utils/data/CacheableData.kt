/*
 * Wraps a cached value with an id and an absolute expiration time in milliseconds; expiry is
 * tested against a clock value the caller passes in.
 */
package com.daldario.cloud.core.utils.data

import android.util.Log

@Deprecated("")
internal class CacheableData @JvmOverloads constructor(
    val id: String,
    private val expiration: Long = -1L,
    val data: Any? = null) {

    internal var isExpired: Boolean = false

    fun isExpired(now: Long): Boolean {
        // an expiration of -1 means the data never expires
        isExpired = isExpired || (expiration != -1L && expiration < now)
        val timeLeft = if (expiration == -1L) "will not be expired"
                       else "expires in: ${expiration - now}"

        Log.v("DataManager", "id:$id, isExpired = $isExpired, $timeLeft")

        return isExpired
    }
}
