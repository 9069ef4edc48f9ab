/*
 * Provides the scroll-down button. The factory's info() points at the scroll_button layout and its
 * scrollDownFb id, and create() inflates it without attaching it. uiConfig starts enabled with
 * delta 3, and overrideFactory can replace the default factory.
 */
package com.daldario.cloud.ui.structure.configuration

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.daldario.cloud.ui.R

@Deprecated(message = "Use ChatUIProvider")
class FastScrollUIProvider: UIProvider<FastScrollUIProvider.ChatFastScrollFactory, Unit, Unit>() {

    var uiConfig = ChatFastScrollConfig(true).also {
        it.enabled = true
        it.delta = 3
    }

    interface ChatFastScrollFactory: UIInfoFactory {
        override fun info(): ViewInfo = ViewInfo(R.layout.scroll_button, R.id.scrollDownFb)

        /**
         * The view is inflated unattached; the caller must add it to parent.
         */
        fun create(context: Context, parent: ViewGroup): View {
            val inflater = LayoutInflater.from(context)
            return inflater.inflate(info().layoutRes, parent, false)
        }

        class Defaults: ChatFastScrollFactory
    }

    override var overrideFactory: ChatFastScrollFactory = ChatFastScrollFactory.Defaults()
}
