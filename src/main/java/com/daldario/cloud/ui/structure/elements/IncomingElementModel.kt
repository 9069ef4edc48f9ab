/*
 * Model for incoming elements, with type 2 and with article id and persistent options null unless
 * an implementer overrides them.
 */
package com.daldario.cloud.ui.structure.elements

import com.daldario.cloud.integration.bot.models.QuickOption

@Deprecated("")
interface IncomingElementModel: ElementModel {
    override val elemType: Int
        get() = 2

    val elemArticleId : String?
        get() = null

    val elemPersistentOptions: List<QuickOption>?
        get() = null

}
