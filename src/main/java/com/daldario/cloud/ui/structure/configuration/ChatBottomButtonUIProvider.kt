/*
 * Supplies the view for the chat's bottom button. The default overrideFactory builds a
 * ChatBottomButtonView through the interface's default create and then assigns customViewConfig as
 * its uiConfig, so each view this factory creates shares that one config object.
 */
package com.daldario.cloud.ui.structure.configuration

import android.content.Context
import com.daldario.cloud.ui.views.ChatBottomButtonView
import com.daldario.cloud.ui.views.ChatBottomButtonViewProvider

@Deprecated("")
class ChatBottomButtonUIProvider :
    UIProvider<ChatBottomButtonUIProvider.CustomViewUIProviderFactory, Unit, Unit>() {

    interface CustomViewUIProviderFactory {
        fun create(context: Context): ChatBottomButtonViewProvider {
            return ChatBottomButtonView(context)
        }
    }

    val customViewConfig = CustomViewConfig()
    override var overrideFactory: CustomViewUIProviderFactory =
        object : CustomViewUIProviderFactory {
            override fun create(context: Context): ChatBottomButtonViewProvider {
                return super.create(context).apply {
                    uiConfig = customViewConfig
                }
            }
        }
}
