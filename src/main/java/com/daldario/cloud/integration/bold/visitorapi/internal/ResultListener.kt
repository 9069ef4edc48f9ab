package com.daldario.cloud.integration.bold.visitorapi.internal

import com.daldario.cloud.integration.bold.visitorapi.json.JSONObject
import java.io.IOException

/**
 * Outcome of one visitor API call: success with the response data, a failure the service reported
 * (its code and message), or a failure to reach it.
 */
interface ResultListener {
    fun success(result: JSONObject?)

    fun failure(errorCode: Int, errorMesssage: String?, result: JSONObject?)

    /**
     * The call could not be made or its answer could not be read. ex may be null.
     */
    fun failure(ex: IOException?)
}
