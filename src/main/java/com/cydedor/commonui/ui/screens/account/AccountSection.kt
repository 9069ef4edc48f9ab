package com.cydedor.commonui.ui.screens.account

import androidx.annotation.StringRes
import com.cydedor.commonui.StringResources

/**
 * The part of the account a screen or a row belongs to; each part has its own colours and its
 * wallet label.
 */
enum class AccountSection(@StringRes val labelRes: Int) {
    /**
     * Declaration order sets the ordinal and the entries order, so BETTING comes first.
     */
    BETTING(StringResources.betting),
    CASINO(StringResources.common_casino_betting)
}
