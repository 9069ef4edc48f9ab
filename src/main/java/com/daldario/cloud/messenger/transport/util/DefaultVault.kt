package com.daldario.cloud.messenger.transport.util

import android.content.Context
import android.content.SharedPreferences
import java.lang.ref.WeakReference

/**
 * [Vault] kept in the app's private shared preferences. [setContext] must be called before one is
 * created.
 */
class DefaultVault(keys: Keys = DEFAULT_KEYS) : Vault(keys) {

    /**
     * Opened on first use rather than at construction. setContext therefore only has to run before
     * the first fetch, store or remove. The file is named by keys.vaultKey.
     */
    private val preferences: SharedPreferences by lazy {
        val context = contextRef?.get()
            ?: throw IllegalStateException("DefaultVault.setContext() must be called before the vault is used")
        context.getSharedPreferences(keys.vaultKey, Context.MODE_PRIVATE)
    }

    override fun fetch(key: String): String? = preferences.getString(key, null)

    override fun store(key: String, value: String) {
        // apply() writes to disk asynchronously, but fetch sees the new value at once.
        preferences.edit().putString(key, value).apply()
    }

    override fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    companion object {
        val DEFAULT_KEYS = Keys(
            vaultKey = "com.daldario.cloud.messenger.transport.vault",
            tokenKey = "token",
            authRefreshTokenKey = "auth_refresh_token",
            wasAuthenticated = "was_authenticated",
            pushConfigKey = "push_config",
        )

        /**
         * Shared by every DefaultVault instance. The reference is weak, so a vault that has not
         * opened its preferences yet throws once the context is gone.
         */
        private var contextRef: WeakReference<Context>? = null

        /** Keeps the application context the preferences are opened with. */
        fun setContext(context: Context) {
            // The application context is preferred so no activity is kept. The given context is
            // used only when it has none.
            contextRef = WeakReference(context.applicationContext ?: context)
        }
    }
}
