/*
 * Splits a colon-separated access key into a numeric account id and an optional server set suffix,
 * both fixed at construction.
 */
package com.daldario.cloud.integration.bold.visitorapi

import android.util.Log

class AccessKey protected constructor(val key: String) {
    val accountId: Long
    val serverSet: String?


    companion object {

        fun parseKey(key: String): Pair<Long, String?> {
            val parts = key.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // A missing or non-numeric first part is logged and yields account id 0.
            val accountId = parts.getOrNull(0)?.toLongOrNull() ?: run {
                Log.e("AccessKey", "Malformed accessKey, can't obtain accountId")
                0L
            }
            // The fourth part gets a leading dash, so "7:a:b:eu" gives 7 and "-eu"; with fewer
            // parts this is null.
            val serverSet = parts.getOrNull(3)?.let { "-$it" }
            return accountId to serverSet
        }
    }

    init {
        parseKey(key).let {
            accountId = it.first
            serverSet = it.second
        }
    }
}
