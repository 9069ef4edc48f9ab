/*
 * Carries an auth code, redirect URI and optional code verifier; deprecated in favour of
 * callbacks.
 */
package com.daldario.cloud.integration.messenger.auth

@Deprecated("To be removed, use callbacks instead")
data class AuthenticationInfo(
        val authCode: String,
        val redirectUri: String,
        val codeVerifier: String?
)
