package com.daldario.cloud.integration.bold

import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.integration.core.Account
import com.daldario.cloud.integration.core.AccountInfo

open class BoldAccount: Account {
    /**
     * Create Bold account for Bold Engine usage
     *
     * @param apiKey - Bold API key
     */
    constructor(apiKey: String): super(apiKey)

    /**
     * Create Account for Bold Engine usage from  [AccountInfo]
     *
     * @param accountInfo - Bold Account info
     *
     */
    constructor(accountInfo: AccountInfo): super(accountInfo)

    override fun toString(): String {
        return "BoldAccount:$info"
    }

    /**
     * Only an empty apiKey fails validation. Returning null means the account is valid.
     */
    override fun validate(): NRError? {
        if (apiKey.isEmpty()) {
            return NRError(
                "statement_error",
                "missing_params_error",
                "Chat can't be activated due to missing apiKey"
            )
        }
        return null
    }
}
