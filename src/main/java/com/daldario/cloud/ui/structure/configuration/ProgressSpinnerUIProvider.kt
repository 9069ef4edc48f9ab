/*
 * Supplies progress spinner views. The default factory creates a ProgressSpinnerView through the
 * interface's default method and assigns progressSpinnerConfig as its uiConfig, so every spinner
 * from the default factory receives the same config instance.
 */
package com.daldario.cloud.ui.structure.configuration

import android.content.Context

import com.daldario.cloud.ui.views.ProgressSpinnerView
import com.daldario.cloud.ui.views.ProgressSpinnerViewProvider

@Deprecated("")
class ProgressSpinnerUIProvider
    : UIProvider<ProgressSpinnerUIProvider.ProgressSpinnerUIProviderFactory, Unit, Unit>() {

    /**
     * Supply configuration with [ProgressSpinnerViewProvider], e.g. create your own Spinner View.
     */
    interface ProgressSpinnerUIProviderFactory {

        fun create(context: Context): ProgressSpinnerViewProvider {
            return ProgressSpinnerView(context)
        }
    }

    override var overrideFactory: ProgressSpinnerUIProviderFactory =
        object : ProgressSpinnerUIProviderFactory {
            override fun create(context: Context): ProgressSpinnerViewProvider {
                return super.create(context).apply {
                    // The property is read when create runs, not when this object is built, even
                    // though it is declared further down.
                    uiConfig = progressSpinnerConfig
                }
            }
        }

    /**
     * Customize [ProgressSpinnerView] via exposed configuration.
     */
    val progressSpinnerConfig = ProgressSpinnerConfig()
}
