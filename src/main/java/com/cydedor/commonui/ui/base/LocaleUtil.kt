/*
 * Builds a context whose configuration uses a given language code, and defines the language codes
 * callers pass to it.
 */
package com.cydedor.commonui.ui.base

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

fun changeLang(newContext: Context?, langCode: String): ContextWrapper {
    var newContext = newContext
    val res: Resources? = newContext?.resources
    val configuration: Configuration? = res?.configuration
    // With a null context, no configuration or an empty code, nothing changes and the incoming
    // context is wrapped unchanged.
    if(configuration != null && langCode != "") {
        val locale = Locale(langCode)
        // Also changes the process-wide default locale, so locale-sensitive formatting elsewhere
        // follows the new language.
        Locale.setDefault(locale)
        configuration.setLocale(locale)
        newContext = newContext?.createConfigurationContext(configuration)
    }
    return ContextWrapper(newContext)
}

const val CROATIAN_LOCALE = "hr"
const val SERBIAN_LOCALE = "sr"
const val BOSNIAN_LOCALE= "bs"
const val ENGLISH_LOCALE = "en"
