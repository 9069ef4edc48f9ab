/*
 * Extends the bubble content contract with a read-more control, a container for inline options and
 * a hook that restyles read-more from a UI provider and the element model.
 */
package com.daldario.cloud.ui.views.chatelement

import android.view.ViewGroup

import com.daldario.cloud.ui.structure.configuration.ReadmoreUIProvider
import com.daldario.cloud.ui.structure.elements.IncomingElementModel
import com.daldario.cloud.ui.views.adapters.ExtendedBubbleContentUIAdapter

@Deprecated("")
interface ExtendedBubbleContentAdapter : BubbleContentAdapter, ExtendedBubbleContentUIAdapter {

    fun enableReadmore(visible: Boolean, onPressed: (() -> Unit)? = null)

    val optionsContainer: ViewGroup?

    fun updateReadmore(uiConfigurations: ReadmoreUIProvider? = null, model: IncomingElementModel? = null)

}
