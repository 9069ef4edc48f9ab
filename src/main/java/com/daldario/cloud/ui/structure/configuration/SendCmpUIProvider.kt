/*
 * Supplies the input controller used for sending: overrideFactory builds a SendView through the
 * interface's default create and then hands it this provider's uiConfig.
 */
package com.daldario.cloud.ui.structure.configuration

import android.content.Context

import com.daldario.cloud.ui.components.InputControllersHandler
import com.daldario.cloud.ui.components.SendUIConfig
import com.daldario.cloud.ui.views.SendView

@Deprecated("Preset called SendUIConfig directly in ChatTranscriptView (or your hybrid view)")
class SendCmpUIProvider(context: Context)
    : UIProvider<SendCmpUIProvider.SendCmpUIProviderFactory, Unit, Unit>(){

    var uiConfig = SendUIConfig(context)

    override var overrideFactory: SendCmpUIProviderFactory = object :SendCmpUIProviderFactory{
        override fun create(context: Context): InputControllersHandler {
            // uiConfig is read on each create call, so reassigning it beforehand changes what
            // later controllers receive.
            return super.create(context).apply {
                setUIConfig(this@SendCmpUIProvider.uiConfig)
            }
        }
    }

    /**
     * Implementers that don't override create get a plain SendView with no config applied.
     */
    interface SendCmpUIProviderFactory {
        fun create(context: Context): InputControllersHandler {
            return SendView(context)
        }
    }
}
