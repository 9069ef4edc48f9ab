/*
 * A typed response callback whose default onResponse ignores the value.
 */
package com.daldario.cloud.core.utils.network

import com.daldario.cloud.core.model.ErrorListener

@Deprecated("")
interface OnResponse<T> : ErrorListener {
    fun onResponse(response: T) {}
}
