/*
 * A base request with an optional id; the URL stands in when logging.
 */
package com.daldario.cloud.core.utils.network

@Deprecated("")
open class Request protected constructor(
    val requestId: String?,
    var url: String,
    var isCacheable: Boolean = false
) {
    fun logId(): String = requestId ?: url
}
