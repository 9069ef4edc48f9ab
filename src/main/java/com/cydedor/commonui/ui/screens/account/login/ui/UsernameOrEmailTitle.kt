/*
 * Draws the centred prompt asking for a username or email as a lazy list item, in a colour chosen
 * by the caller.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.StringResources

internal class UsernameOrEmailTitle(
    private val color: Color
) {
    @Composable
    fun LazyItemScope.renderTitle() {
        // FontWeight(500) is the same weight as FontWeight.Medium; the 14.sp size scales with the
        // user's font-size setting.
        Text(
            text = stringResource(id = StringResources.enter_username_or_email),
            color = color,
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            textAlign = TextAlign.Center
        )
    }
}
