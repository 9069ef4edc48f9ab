package com.cydedor.data.datasource

import android.util.Log

/**
 * Debug log under this string as the tag, e.g. `TAG.logd("load()")`.
 */
internal fun String.logd(message: String) {
    // Logs at debug level in every build type.
    Log.d(this, message)
}
