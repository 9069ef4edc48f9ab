/*
 * Account subclass that stores the given provider config in its info during construction, using an
 * empty string when the config is null.
 */
package com.daldario.cloud.ui.structure.handlers

import com.daldario.cloud.integration.core.Account
import com.daldario.cloud.integration.core.setProviderConfig

open class HandoverAccount(providerConfig: String?) : Account() {

    init {
        configureSession(providerConfig)
    }

    private fun configureSession(providerConfig: String?) {
        info.setProviderConfig(providerConfig?:"")
    }
}
