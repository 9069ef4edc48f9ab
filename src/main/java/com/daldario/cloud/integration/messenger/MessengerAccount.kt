package com.daldario.cloud.integration.messenger

import com.daldario.cloud.integration.core.Account
import com.daldario.cloud.integration.core.AccountInfo
import com.daldario.cloud.integration.messenger.auth.AuthenticationInfo

/**
 * This class is used for configuring the messenger client.
 * @property deploymentId
 * @property domain
 * @property logging
 */
class MessengerAccount: Account {

    var deploymentId
        get() = apiKey.takeIf { !it.isNullOrBlank() } ?: "missing_data"
        set(value): Unit {
            this.apiKey = value
        }

    var domain
        get() = info.getConfiguration("domain") as String?  ?: "missing_data"
        set(value): Unit {
            info.addConfigurations("domain" to value)
        }

    var logging
        get() = info.getConfiguration("logging") as Boolean?
        set(value): Unit {
            info.addConfigurations("logging" to value)
        }

    var customAttributes
        get() = (info.getExtraData("CustomAttributes") as Map<String, String>?) ?: emptyMap()
        set(value) {
            info.addExtraData("CustomAttributes" to value)
        }

    var authenticationInfo
        get() = info.getExtraData("AuthenticationInfo") as AuthenticationInfo?
        private set(value) {
            info.addExtraData("AuthenticationInfo" to value)
        }

    /**
     * This constructor is for creating messenger account instance using an account info.
     */
    constructor(accountInfo: AccountInfo) : super(accountInfo) {
        // Writing the getter's value back stores "missing_data" into the configuration when no
        // domain was present.
        this.domain = this.domain
    }

    /**
     * This constructor is for creating messenger account instance using a deployment ID and domain.
     */
    constructor(deploymentId: String, domain: String) : super(deploymentId) {
        // Stores "missing_data" first when the base account has no domain, then overwrites it with
        // the given domain.
        this.domain = this.domain
        this.domain = domain
    }

    /**
     * Sets the credentials required for authentication.
     *
     * @param authCode - Authorization code received after the token request
     * @param redirectUri - Redirect URI; must match the one in the original request
     * @param codeVerifier - Optional code verifier for the authorization request
     */
    fun setAuthenticationInfo(authCode: String, redirectUri: String, codeVerifier: String?) {
        // Replaces any earlier authentication info; codeVerifier may be null.
        this.authenticationInfo = AuthenticationInfo(authCode, redirectUri, codeVerifier)
    }
}
