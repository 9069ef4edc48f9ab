/*
 * Holds an API key and session info; equality and hashing go by the key alone, so accounts with
 * one key but different info are equal.
 */
package com.daldario.cloud.integration.core

@Deprecated("integration")
open class Account(
    override var apiKey: String = "",
    override var info: SessionInfo = SessionInfo()
) : AccountInfo {

    constructor(account: AccountInfo) : this(account.apiKey, account.info)

    override fun equals(other: Any?): Boolean {
        return when(other) {
            is Account -> {
                this.apiKey == other.apiKey
            }
            is String -> {
                this.apiKey == other
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        return this.apiKey.hashCode()
    }

    /**
     * Merges only the session info; the API key is left unchanged.
     */
    override fun update(account: AccountInfo) {
        this.info.update(account.info)
    }
}
