/*
 * Renders the remember-me row: a checkbox and its label, centered horizontally, with 16dp spacers
 * before and after. The checked value is only read from the caller's MutableState and never
 * written here. onCheckedChange must therefore update that state for the checkbox to change.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.CustomCheckBoxWithBorder
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Remember me checkbox row
 */
internal class RememberMeItem(
    private val onCheckedChange: () -> Unit,
    private val state: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Spacer(Modifier.height(16.dp))
        // The whole row, tagged buttonRemember for tests, and the checkbox are both wired to the
        // same onCheckedChange. Tapping the label or the empty part of the row has the same effect
        // as the checkbox callback.
        Row(
            modifier = Modifier
                .testTag("buttonRemember")
                .clickable { onCheckedChange() }
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CustomCheckBoxWithBorder(
                isChecked = state.readRememberMe(),
                onCheckedChange = onCheckedChange
            )
            Spacer(Modifier.width(8.dp))
            // The label uses the regular-weight font from Font2 and the theme's loginPopUp
            // rememberMe color.
            Text(
                stringResource(StringResources.remember_me),
                color = MozzartAppTheme.colors.loginPopUp.rememberMe,
                fontWeight = FontWeight.W400,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
        }
        Spacer(Modifier.height(16.dp))
    }

    /**
     * Reading value inside the composable subscribes this item to the state. When the caller
     * toggles it, the checkbox recomposes with the new value.
     */
    private fun MutableState<Boolean>.readRememberMe(): Boolean {
        return value
    }
}
