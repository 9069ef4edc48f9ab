/*
 * Pairs a result or an NRError with the Request that produced it, so callers can match responses
 * back by requestId.
 */
package com.daldario.cloud.core.utils.network

import com.daldario.cloud.core.utils.DataStructure
import com.daldario.cloud.core.utils.NRError

class Response<T> @JvmOverloads constructor(val request: Request, data: T? = null, error: NRError? = null): DataStructure<T>(data, error) {
    constructor(request: Request, error: NRError) : this(request = request, error = error, data = null)
    fun requestId(): String? = request.requestId
}
