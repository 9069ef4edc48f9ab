/*
 * Adds knowledge-base and account names to tracking parameters; each non-null assignment stores
 * the value and appends it to baseUri, and null assignments are ignored.
 */
package com.daldario.cloud.core.model

class BotBaseTrackParams : BaseTrackParams() {
    var kbName: String? = null
        set(value) {
            if (value != null) field = value.also {
                baseUri?.appendQueryParameter("kbName",it)
            }
        }
    var accountName: String? = null
        set(value) {
            if (value != null) field = value.also {
                baseUri?.appendQueryParameter("accountName",it)
            }
        }
}
