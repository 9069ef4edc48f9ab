/*
 * Lazy list item that shows the localized status label followed by a colon, below a 40 dp gap, in
 * the theme's primary color.
 */
package com.cydedor.commonui.ui.screens.account.sourceOfProperty.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.R
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * The font family is built from a single font resource, so the requested weight of 600 is matched
 * against that one file.
 */
internal val statusHeaderItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(40.dp))
    Text(
        text = stringResource(R.string.status) + ":",
        color = MozzartAppTheme.colors.primary,
        fontSize = 14.sp,
        fontWeight = FontWeight(weight = 600),
        fontFamily = FontFamily(Font(resId = R.font.proximanova_regular))
    )
}
