/*
 * Builds system-message view holders that use a shared style. systemMessageConfig is assembled
 * once from resources when the provider is constructed. internal_getSystemViewHolder passes a
 * clone of it to overrideFactory.create and wraps the resulting adapter in a
 * DividedSystemMessageViewHolder with the given controller.
 */
package com.daldario.cloud.ui.structure.configuration

import android.content.Context

import androidx.core.content.ContextCompat

import com.daldario.cloud.core.utils.getDp
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.viewholder.DividedSystemMessageViewHolder
import com.daldario.cloud.ui.viewholder.base.ChatElementViewHolder
import com.daldario.cloud.ui.viewholder.controllers.UIElementController
import com.daldario.cloud.ui.views.DividedSystemMessageView

@Deprecated(message = "Use ChatUIProvider")
class DividedSystemElementUIProvider(context: Context): UIProvider<DividedSystemElementUIProvider.SystemFactory, SystemMessageAdapter, Unit>() {
    override var overrideFactory: SystemFactory = SystemFactory.Defaults()

    val systemMessageConfig: SystemMessageConfig =
        SystemMessageConfig().apply {
            // mutate() gives this drawable its own state, so later changes to it do not reach
            // other drawables loaded from system_back.
            uiBackground = ContextCompat.getDrawable(
                context,
                R.drawable.system_back
            )?.mutate()
            styleConfig = StyleConfig(
                getDp(context.resources.getDimensionPixelSize(R.dimen.system_message_text_size)),
                ContextCompat.getColor(context, R.color.colorTextLight)
            )
            alignment = 1
        }


    @JvmName("internal_getSystemViewHolder")
    internal fun internal_getSystemViewHolder(context: Context, controller: UIElementController): ChatElementViewHolder {
        // Each holder receives a clone() result instead of systemMessageConfig itself; the cast
        // throws if clone() returns another type.
        return DividedSystemMessageViewHolder(overrideFactory.create(
            context,
            systemMessageConfig.clone() as SystemMessageConfig
        ), controller)
    }

    interface SystemFactory {
        /**
         * The default factory creates a DividedSystemMessageView and assigns the passed config as
         * its uiConfig.
         */
        fun create(context: Context, systemMessageConfig: SystemMessageConfig): SystemMessageAdapter {
            return DividedSystemMessageView(context).apply {
                uiConfig = systemMessageConfig
            }
        }

        class Defaults: SystemFactory
    }

}
