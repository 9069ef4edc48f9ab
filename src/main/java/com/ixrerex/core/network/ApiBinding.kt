package com.ixrerex.core.network

import com.ixrerex.core.models.ApiCallDataModel

/**
 * Receives the outcome of the backend calls whose classes it lists.
 */
interface ApiBinding {
    /**
     * Outcomes are delivered only for calls whose class is listed here.
     */
    val bindingClasses: Array<Class<out ApiCall<*>>>

    fun onResult(apiCallDataModel: ApiCallDataModel<*>, result: Any?)

    fun onError(apiCallDataModel: ApiCallDataModel<*>, error: Throwable?)
}
