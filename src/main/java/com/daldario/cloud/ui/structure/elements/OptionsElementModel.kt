/*
 * Element model adding an optional QuickOption list, null by default.
 */
package com.daldario.cloud.ui.structure.elements

import com.daldario.cloud.integration.bot.models.QuickOption

@Deprecated("")
interface OptionsElementModel: ElementModel {
    val elemOptions : List<QuickOption>?
        get() = null
}
