package com.daldario.cloud.integration.core

import com.daldario.cloud.integration.core.annotations.SessionInfoConfigKeys

/**
 * True when the client can show only text, as configured under [SessionInfoConfigKeys.IsTextOnly].
 */
fun SessionInfo.isTextOnly(): Boolean = getConfiguration<Boolean>(SessionInfoConfigKeys.IsTextOnly) ?: false

/**
 * Stores the configuration the chat provider hands over with the account.
 */
fun SessionInfo.setProviderConfig(providerConfig: String) = addConfigurations("providerConfig" to providerConfig)
