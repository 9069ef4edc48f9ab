package com.daldario.cloud.messenger.transport.util

/**
 * Persistent key/value storage for the session token and authentication data.
 *
 * @property keys the storage keys used by the transport.
 */
abstract class Vault(val keys: Keys) {

    /**
     * @property vaultKey name of the storage itself (e.g. the preferences file).
     * @property tokenKey the session token, which lets a conversation be resumed.
     * @property authRefreshTokenKey refresh token of an authenticated session.
     * @property wasAuthenticated marks that an authenticated session ran on this device.
     * @property pushConfigKey the device token registration for push notifications.
     */
    data class Keys(
        val vaultKey: String,
        val tokenKey: String,
        val authRefreshTokenKey: String,
        val wasAuthenticated: String,
        val pushConfigKey: String,
    )

    /**
     * Returns null for an absent key. token treats an empty stored value like an absent one and
     * replaces it.
     */
    abstract fun fetch(key: String): String?

    abstract fun store(key: String, value: String)

    abstract fun remove(key: String)

    /** The session token, created and stored on first use. */
    val token: String
        get() = fetch(keys.tokenKey)?.takeIf { it.isNotEmpty() }
            ?: java.util.UUID.randomUUID().toString().also { store(keys.tokenKey, it) }

    /**
     * An empty string means "no refresh token". The getter returns "" when the key is absent, and
     * setting "" removes the key.
     */
    var authRefreshToken: String
        get() = fetch(keys.authRefreshTokenKey) ?: ""
        set(value) = if (value.isEmpty()) remove(keys.authRefreshTokenKey) else store(keys.authRefreshTokenKey, value)

    /**
     * Stored as "true" or "false". An absent value, or any other text, reads as false.
     */
    var wasAuthenticated: Boolean
        get() = fetch(keys.wasAuthenticated)?.toBoolean() ?: false
        set(value) = store(keys.wasAuthenticated, value.toString())
}
