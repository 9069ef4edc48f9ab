/*
 * Builds the uploads strip from the current factory and passes it through configure, which applies
 * the init styling. That styling sets background, text, padding, gravities, position and
 * notifications. Every setting is re-read from the context each time create runs.
 */
package com.daldario.cloud.ui.structure.configuration

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.daldario.cloud.ui.views.UploadsCmpAdapter
import com.daldario.cloud.ui.views.UploadsStrip

@Deprecated("")
class UploadsbarCmpUIProvider(context: Context) :
    UIProvider<UploadsbarCmpUIProvider.UploadFactory, UploadsCmpAdapter, Unit>() {
    interface UploadFactory {
        /**
         *
         *  Creation factory to create [UploadsStrip] objects
         *  if you have your own appearing view and you want to use this component with it,
         *  you just have to implement [UploadsCmpAdapter] interface.
         *
         *  By default [UploadsbarCmpUIProvider.overrideFactory] will use [UploadFactory.Default.create]
         *
         **/

        fun create(context: Context): UploadsCmpAdapter {
            // Default overrides create, so this delegation does not recurse. An implementer that
            // skips create still gets an UploadsStrip.
            return Default().create(context)
        }

        class Default : UploadFactory {
            override fun create(context: Context): UploadsCmpAdapter {
                return UploadsStrip(context)
            }
        }
    }

    /**
     * Reassign this to supply a custom UploadsCmpAdapter. The styling below is still applied to
     * it.
     */
    override var overrideFactory: UploadFactory = UploadFactory.Default()

    fun create(context: Context): UploadsCmpAdapter {
        return configure(overrideFactory.create(context))
    }

    init {
        // Padding 12 is applied only on the left and right. Content is centered, and the strip
        // sits at the bottom of its parent. Notifications start off, and positionInChat is fixed
        // at 3 for every created strip.
        baseConfig = {
            it.setBackground(
                ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        com.daldario.cloud.ui.R.color.system_message_back
                    )
                )
            )
            it.setTextStyle(
                StyleConfig(
                    size = 12,
                    color = ContextCompat.getColor(
                        context,
                        com.daldario.cloud.ui.R.color.colorTextLight
                    )
                )
            )
            it.setPadding(12, 0, 12, 0)
            it.gravity(Gravity.CENTER)
            it.layoutGravity(Gravity.BOTTOM)
            it.positionInChat = 3
            it.showNotifications = false
            it
        }
    }
}
