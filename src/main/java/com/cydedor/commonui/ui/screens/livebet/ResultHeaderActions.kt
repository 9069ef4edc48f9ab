/*
 * Contract supplying statistics and per-period score lists; implementers may return null for
 * either.
 */
package com.cydedor.commonui.ui.screens.livebet

import com.cydedor.models.livebet.ScorePart
import com.cydedor.models.livebet.Statistics

interface ResultHeaderActions {
    fun statistics(): List<Statistics>?
    fun scoreByPeriod(): List<ScorePart>?
}
