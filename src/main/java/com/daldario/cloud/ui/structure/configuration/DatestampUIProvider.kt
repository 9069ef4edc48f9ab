/*
 * Supplies the date-separator view for the chat list: the factory's info() names the
 * chat_header_view layout and the date_separator id inside it, and create() inflates that layout.
 * overrideFactory can be replaced with a custom DatestampFactory, while uiConfig holds the feature
 * flag and date formatter.
 */
package com.daldario.cloud.ui.structure.configuration

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.adapter.FriendlyDatestampFormatFactory

@Deprecated(message = "Use ChatUIProvider")
class DatestampUIProvider(context: Context): UIProvider<DatestampUIProvider.DatestampFactory, Unit, Unit>() {

    override var overrideFactory: DatestampFactory = DatestampFactory.Defaults()

    var uiConfig = DatestampConfig(UiConfigurations.FeaturesDefaults.isEnabled("DatestampDisplay"), FriendlyDatestampFormatFactory(context))

    interface DatestampFactory: UIInfoFactory {
        override fun info(): ViewInfo = ViewInfo(R.layout.chat_header_view, R.id.date_separator)

        fun create(context: Context, parent: ViewGroup): View {
            val inflater = LayoutInflater.from(context)
            // attachToRoot is false, so the parent only supplies layout params and the caller adds
            // the view itself.
            return inflater.inflate(info().layoutRes, parent, false)
        }

        class Defaults: DatestampFactory
    }
}
