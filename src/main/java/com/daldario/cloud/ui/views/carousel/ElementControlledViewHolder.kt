/*
 * A ViewHolder that accepts a UIElementController, or null, to receive its user events.
 */
package com.daldario.cloud.ui.views.carousel

import com.daldario.cloud.core.utils.ViewHolder
import com.daldario.cloud.ui.viewholder.controllers.UIElementController

interface ElementControlledViewHolder : ViewHolder {

    fun setElementController(elementController: UIElementController?)

}
