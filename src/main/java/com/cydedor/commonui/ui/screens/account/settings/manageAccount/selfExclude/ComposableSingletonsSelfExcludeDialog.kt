/*
 * Holds two prebuilt composable labels for a self-exclusion dialog, each drawing white 16sp text
 * in a regular font from a string resource. Because they are properties of an object, each lambda
 * is created once and the same instance is reused wherever it is passed.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.selfExclude

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources

internal object ComposableSingletonsSelfExcludeDialog {

/**
 * Takes RowScope as receiver, so it fits slots that expect row content.
 */
val yesIAmSureLabel: @Composable RowScope.() -> Unit = {
            Text(text = stringResource(StringResources.yes_i_am_sure),
                                color = Color.White,
                                fontSize = 16.sp,
                                fontFamily = FontFamily(Font(Font2.proximanova_regular)))
    }

/**
 * Styling is repeated here, so a change to one label's look must be made in both.
 */
val selfExcludeIAmSureLabel: @Composable RowScope.() -> Unit = {
            Text(text = stringResource(StringResources.self_exclude_i_am_sure),
                                color = Color.White,
                                fontSize = 16.sp,
                                fontFamily = FontFamily(Font(Font2.proximanova_regular)))
    }
}
