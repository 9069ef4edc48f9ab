/*
 * Base activity that builds locale settings from the incoming context and swaps that context for
 * the result of changeLang before the framework attaches it. Subclasses also get two injected
 * dependency containers.
 */
package com.cydedor.commonui.ui.base

import android.content.Context

import androidx.activity.ComponentActivity

import com.cydedor.common_data.di.DependencyContainer
import com.cydedor.common_data.di.ServiceContainer
import com.cydedor.common_data.settings.LocaleSettings
import com.cydedor.data.parser.ObjectParser
import com.cydedor.data.support.PreferenceWrapper

import javax.inject.Inject

abstract class BaseActivity : ComponentActivity() {

    /**
     * lateinit, so reading either container before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dataProviderInjector: DependencyContainer

    @Inject
    lateinit var httpInjector: ServiceContainer

    override fun attachBaseContext(newBase: Context?) {
        // A null newBase skips the locale step and passes null on to super.
        val context = newBase?.let {
            val ints =
                LocaleSettings(
                    it,
                    PreferenceWrapper(
                        it,
                        ObjectParser()
                    )
                )
            // Whatever changeLang returns becomes the context the activity attaches, in place of
            // newBase.
            changeLang(it, ints.getLocale().language)
        }
        super.attachBaseContext(context)
    }

}
