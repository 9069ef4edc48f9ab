/*
 * Contract for an API key plus session info; validate defaults to null and update does nothing.
 */
package com.daldario.cloud.integration.core

import com.daldario.cloud.core.utils.NRError

interface AccountInfo {
    val apiKey: String
    var info: SessionInfo
    fun validate(): NRError? {
        return null
    }
    fun update(account: AccountInfo) {

    }
}
