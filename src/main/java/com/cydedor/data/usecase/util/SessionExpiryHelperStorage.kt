/*
 * Stores the session-expiry dialog flag in SharedPreferences under a single boolean key.
 */
package com.cydedor.data.usecase.util

import android.annotation.SuppressLint
import android.content.SharedPreferences

private const val SHOULD_SESSION_EXPIRY_TRIGGER_AUTH_DIALOG = "trigger_auth_dialog"

class SessionExpiryHelperStorage(private val sharedPreferences: SharedPreferences) :
    ISessionExpiryHelperStorage {

    /**
     * Returns false if the key has never been written.
     */
    override fun retrieveShouldSessionExpiryTriggerAuthenticationDialog() =
        sharedPreferences.getBoolean(SHOULD_SESSION_EXPIRY_TRIGGER_AUTH_DIALOG, false)


    @SuppressLint("ApplySharedPref")
    override fun storeShouldSessionExpiryTriggerAuthenticationDialog(shouldTrigger: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean(SHOULD_SESSION_EXPIRY_TRIGGER_AUTH_DIALOG, shouldTrigger)
            // commit() writes synchronously and blocks the caller, so the flag is on disk before
            // this returns; the lint warning that prefers apply() is suppressed for this.
            commit()
        }
    }
}
