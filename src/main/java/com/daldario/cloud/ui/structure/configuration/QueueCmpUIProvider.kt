/*
 * Creates the queue component: the factory makes a QueueCmpAdapter, a QueueViewImp by default, and
 * create passes it through configure. The base setup from init gives it the system message
 * background, size 12 light text, padding and a top position. Colors are resolved from the
 * constructor's context, not from the one passed to create.
 */
package com.daldario.cloud.ui.structure.configuration

import android.content.Context
import android.graphics.drawable.ColorDrawable

import androidx.core.content.ContextCompat

import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.views.QueueCmpAdapter
import com.daldario.cloud.ui.views.QueueUIConfig
import com.daldario.cloud.ui.views.QueueViewImp

@Deprecated("")
class QueueCmpUIProvider(context: Context) : UIProvider<QueueCmpUIProvider.QueueFactory, QueueCmpAdapter, Unit>() {

    interface QueueFactory {

        /**
         * This default method delegates to Default, so an implementation without its own create
         * still gets a QueueViewImp.
         */
        fun create(context: Context): QueueCmpAdapter {
            return Default().create(context)
        }

        class Default : QueueFactory {
            override fun create(context: Context): QueueCmpAdapter {
                return QueueViewImp(context)
            }

        }

    }

    override var overrideFactory: QueueFactory = QueueFactory.Default()

    var queueUIConfig: QueueUIConfig = QueueUIConfig()


    fun create(context: Context): QueueCmpAdapter {
        // The cast throws ClassCastException if configure returns a different type.
        return configure(overrideFactory.create(context)) as QueueCmpAdapter
    }

    init {
        baseConfig = { adapter ->
            adapter.apply {
                // Background
                setBackground(ColorDrawable(ContextCompat.getColor(context, R.color.system_message_back)))
                // Text config
                setTextStyle(
                    StyleConfig(
                        size = 12,
                        color = ContextCompat.getColor(context, R.color.colorTextLight)
                    )
                )
                // Padding
                setPadding(12, 5, 12, 5)
                // Position
                locateOnTop()
            }
        }
    }

}
