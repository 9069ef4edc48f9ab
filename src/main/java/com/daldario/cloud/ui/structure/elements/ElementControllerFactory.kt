/*
 * Contract for creating a UIElementController chosen by the StatementScope passed in.
 */
package com.daldario.cloud.ui.structure.elements

import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.ui.viewholder.controllers.UIElementController

@Deprecated("")
interface ElementControllerFactory{
    fun produceController(scope: StatementScope): UIElementController
}
