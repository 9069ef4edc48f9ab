package com.daldario.cloud.ui.views

import com.daldario.cloud.integration.bot.models.QuickOption

/**
 * Notified when the user picks one of the options shown.
 */
interface OptionActionListener {
    /**
     * @param option the picked option.
     * @param position its position among the options shown.
     */
    fun onSelected(option: QuickOption, position: Int)
}
