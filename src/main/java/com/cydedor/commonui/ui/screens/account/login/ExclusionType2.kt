package com.cydedor.commonui.ui.screens.account.login

import androidx.annotation.StringRes
import com.cydedor.commonui.StringResources

/**
 * Exclusion kinds the account-restoration answer reports in statusCode; the message takes the
 * exclusion end date.
 */
enum class ExclusionType2(val code: String, @StringRes val messageResId: Int) {
    /**
     * Each code equals its constant name, so matching by code or by name finds the same constant.
     */
    SHORT_EXCLUSION("SHORT_EXCLUSION", StringResources.exclusion_short_type_message),
    LONG_EXCLUSION("LONG_EXCLUSION", StringResources.exclusion_long_type_message)
}
