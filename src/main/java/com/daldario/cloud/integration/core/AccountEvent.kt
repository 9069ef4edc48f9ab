/*
 * Wraps an account as the event's data and casts it back on read.
 */
package com.daldario.cloud.integration.core

import com.daldario.cloud.core.utils.Event

@Deprecated("integration")
class AccountEvent(account: AccountInfo) : Event("data", account) {
    val account:AccountInfo
        get() {
            return this.data as AccountInfo
        }
}
