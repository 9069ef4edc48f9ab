/*
 * Reads the ANDROID_ID secure setting through the content resolver in the injected holder, and
 * returns it as a string on every call.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.annotation.SuppressLint
import android.provider.Settings

class AndroidIdProvider(
    private val resolverHolder: ResolverHolder
) : () -> String {
    @SuppressLint("HardwareIds")
    override fun invoke(): String {
        return Settings.Secure.getString(
            resolverHolder.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }
}
