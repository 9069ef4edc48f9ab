/*
 * Resolves string resources in the current default Locale by building a locale-specific context on
 * each call.
 */
package com.cydedor.data.utility

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject

class ResourceProviderImpl @Inject constructor(@ApplicationContext private val appContext: Context): ResourceProvider {

    override fun getString(@StringRes resId: Int): String {
        val locale = Locale.getDefault()
        // Copying the configuration leaves the application's own resources untouched, and only the
        // new context uses the changed locale.
        val config = Configuration(appContext.resources.configuration)
        config.setLocale(locale)
        val context = appContext.createConfigurationContext(config)
        return context.getString(resId)
    }

}
