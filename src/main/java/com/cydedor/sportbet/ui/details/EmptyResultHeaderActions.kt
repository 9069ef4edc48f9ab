/*
 * A ResultHeaderActions whose score-by-period and statistics actions are both null.
 */
package com.cydedor.sportbet.ui.details

import com.cydedor.commonui.ui.screens.livebet.ResultHeaderActions

class EmptyResultHeaderActions : ResultHeaderActions {
    override fun scoreByPeriod() = null
    override fun statistics() = null
}
