/*
 * A view holder that also carries a UIElementController, assigned by
 * ChatElementView.setElementController.
 */
package com.daldario.cloud.ui.views.chatelement

import com.daldario.cloud.core.utils.ViewHolder
import com.daldario.cloud.ui.viewholder.controllers.UIElementController

@Deprecated("")
interface ElementControlledViewHolder : ViewHolder {
    var elementController: UIElementController?
}
