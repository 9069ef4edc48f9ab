/*
 * Callback that receives an NRError; the default onError does nothing.
 */
package com.daldario.cloud.core.model

import com.daldario.cloud.core.utils.NRError

interface ErrorListener {
    fun onError(error: NRError) {}
}
