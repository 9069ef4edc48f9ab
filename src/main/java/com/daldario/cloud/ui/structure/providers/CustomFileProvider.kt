package com.daldario.cloud.ui.structure.providers

import android.content.Context
import androidx.core.content.FileProvider

/**
 * The authority string must match the provider authority declared for this app, or file URIs built
 * with it will not resolve.
 */
@Deprecated("This API is deprecated.")
class CustomFileProvider : FileProvider() {
    companion object {
        /**
         * Derived from the package name: for a package "a.b" the result is
         * "a.b.daldario.CustomFileProvider".
         */
        fun getAuthority(context: Context): String {
            return context.packageName + ".daldario.CustomFileProvider"
        }
    }
}
