/*
 * Supplies feedback views through a factory whose default create picks a view from the display
 * type. Defaults adds nothing, so it keeps that choice.
 */
package com.daldario.cloud.ui.structure.configuration

import android.content.Context
import com.daldario.cloud.ui.structure.elements.FeedbackElement
import com.daldario.cloud.ui.structure.feedback.FeedbackUIAdapter
import com.daldario.cloud.ui.views.FeedbackIconicView
import com.daldario.cloud.ui.views.FeedbackTextualView

class FeedbackUIProvider : UIProvider<FeedbackUIProvider.FeedbackFactory, FeedbackUIAdapter, FeedbackElement>() {

    override var overrideFactory: FeedbackFactory = FeedbackFactory.Defaults()

    interface FeedbackFactory {
        fun create(context: Context, feedbackDisplayType: Int): FeedbackUIAdapter {
            // Only 0 gives the iconic view; every other value, negative ones included, gives the
            // textual view.
            return when (feedbackDisplayType) {
                0 -> FeedbackIconicView(context)
                else -> FeedbackTextualView(context)
            }
        }

        class Defaults : FeedbackFactory
    }


}
