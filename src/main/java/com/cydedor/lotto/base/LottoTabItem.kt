/*
 * Lists the three lotto tabs by title; count is a mutable badge number shared app-wide by each
 * enum constant.
 */
package com.cydedor.lotto.base

import androidx.annotation.StringRes
import com.cydedor.commonui.StringResources

enum class LottoTabItem(@param:StringRes val title: Int, var count: Int = 0) {
    TALON(StringResources.talon_label), ADD_GAMES(StringResources.more_games), ACTIVE_TICKETS(StringResources.active_tickets_label)
}
