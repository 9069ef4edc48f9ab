/*
 * Time and id helpers; syncedCurrentTimeMillis returns strictly increasing values.
 */
package com.daldario.cloud.core.utils

import java.util.UUID

object SystemUtil {

    private var lastMillis = 0L

    fun generateTimestamp(): Long = System.currentTimeMillis()

    @Synchronized
    fun generateUniqueId(): String = UUID.randomUUID().toString()

    @Synchronized
    fun syncedCurrentTimeMillis(): Long {
        var millis = System.currentTimeMillis()
        // A repeated or earlier clock reading becomes last plus one: two calls at 1000 ms give
        // 1000 and then 1001.
        if (millis <= lastMillis) {
            millis = lastMillis + 1
        }
        lastMillis = millis
        return millis
    }
}
