/*
 * Builds view holders for system messages. Two template configs, one regular and one for removable
 * messages, are set up from the constructor's context with the same background, light text color
 * and centered alignment. internal_getSystemViewHolder picks one by type, passes a clone of it to
 * overrideFactory to make the content view, and wraps that view in a SystemMessageViewHolder with
 * the given controller.
 */
package com.daldario.cloud.ui.structure.configuration

import android.content.Context
import android.view.Gravity

import androidx.core.content.ContextCompat

import com.daldario.cloud.core.utils.getDp
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.viewholder.SystemMessageViewHolder
import com.daldario.cloud.ui.viewholder.base.ChatElementViewHolder
import com.daldario.cloud.ui.viewholder.controllers.UIElementController
import com.daldario.cloud.ui.views.SystemMessageView

@Deprecated("System messages UI configuration is deprecated")
class SystemElementUIProvider (context: Context):
    UIProvider<SystemElementUIProvider.SystemFactory, SystemMessageAdapter, Unit>(){

    val systemMessageConfig = SystemMessageConfig().apply {
        // mutate gives this config its own drawable state instead of sharing it with other
        // drawables loaded from the same resource.
        uiBackground = ContextCompat.getDrawable(context, R.drawable.system_back)?.mutate()
        styleConfig = StyleConfig(
                context.resources.getDimensionPixelSize(R.dimen.system_message_text_size).getDp(),
                ContextCompat.getColor(context, R.color.colorTextLight),
                null
            )
        alignment = Gravity.CENTER_HORIZONTAL
    }

    val removableMessageConfig = SystemMessageConfig().apply {
        uiBackground = ContextCompat.getDrawable(context, R.drawable.system_back)?.mutate()
        styleConfig = StyleConfig(
                context.resources.getDimensionPixelSize(R.dimen.system_message_text_size).getDp(),
                ContextCompat.getColor(context, R.color.colorTextLight),
                null
            )
        alignment = Gravity.CENTER_HORIZONTAL
    }

    override var overrideFactory: SystemFactory = SystemFactory.Defaults()

    // type 8 marks a removable system message, any other type uses the regular system config
    @JvmName("internal_getSystemViewHolder")
    internal fun internal_getSystemViewHolder(
        context: Context,
        type: Int = 4,
        controller: UIElementController): ChatElementViewHolder {
            // Each view gets a clone, so changes made through one view's uiConfig never reach the
            // template or other views; with the default type 4 the regular template is used.
            val systemMessageView = if (type == 8){
                overrideFactory.create(context, removableMessageConfig.clone() as SystemMessageConfig)
            }else{
                overrideFactory.create(context, systemMessageConfig.clone() as SystemMessageConfig)
            }
            return SystemMessageViewHolder(systemMessageView, controller)
    }

    interface SystemFactory {
        class Defaults: SystemFactory

        /**
         * Default build: a new SystemMessageView given the passed config, which Defaults uses
         * unchanged.
         */
        fun create(context: Context, systemMessageConfig: SystemMessageConfig): SystemMessageAdapter {
            return SystemMessageView(context).apply {
                uiConfig = systemMessageConfig
            }
        }
    }
}
