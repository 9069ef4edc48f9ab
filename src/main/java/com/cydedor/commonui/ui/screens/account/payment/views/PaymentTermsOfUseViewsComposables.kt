/*
 * Supplies the pieces used by the terms-of-use views: a fixed-height spacer for a lazy list and a
 * white SemiBold button label. The spacer's LazyItemScope receiver fits a lazy list item, and the
 * label's RowScope receiver fits a button content slot.
 */
package com.cydedor.commonui.ui.screens.account.payment.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources

/**
 * The receiver type lets this be passed directly as a LazyColumn/LazyRow item body. It draws
 * nothing and only reserves 60dp of height, leaving empty room after the item before it.
 */
internal val termsOfUseBottomSpacer: @Composable() LazyItemScope.() -> Unit = @Composable {
    Spacer(
        modifier = androidx.compose.ui.Modifier
            .height(60.dp)
    )
}

/**
 * Same styling and string as notVerifiedOkButtonText in the not-verified dialog views; changing
 * one does not change the other.
 */
internal val termsOfUseOkButtonText: @Composable() RowScope.() -> Unit = @Composable {
    Text(
        stringResource(StringResources.ok_button),
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(
            Font(
                resId = FontResources.proximanova_regular
            )
        )
    )
}
