/*
 * Holds one account menu entry: its option type, string and drawable resource ids, navigation
 * route and test tag.
 */
package com.cydedor.commonui.ui.screens.account.mainAccount.cellView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cydedor.data.usecase.account.AccountOptionType

data class AccountOption(
    val type: AccountOptionType,
    @StringRes val text: Int,
    @DrawableRes val image: Int,
    val route: String,
    val testTag: String
)
