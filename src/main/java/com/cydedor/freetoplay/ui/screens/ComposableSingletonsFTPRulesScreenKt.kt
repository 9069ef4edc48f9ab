/*
 * Three composable lambdas with a RowScope receiver that fill in button rows; each renders a label
 * from string resources at 16 sp, semibold, in the regular font family. Because they are top-level
 * vals, each lambda is built once and every caller shares that same instance.
 */
package com.cydedor.freetoplay.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

// Button contents of the free-to-play rules screen.
internal val showTutorialButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(StringResources.show_tutorial),
        color = MozzartAppTheme.colors.lightText,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
    )
}
/**
 * Unlike the other two, this adds an 8 dp gap and an icon after the label; the icon keeps its own
 * drawable colors because the tint is Color.Unspecified, and with a null content description
 * accessibility services skip it.
 */
internal val showVideoButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(StringResources.show_video),
        color = MozzartAppTheme.colors.lightText,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
    )
    Spacer(modifier = Modifier.width(8.dp))
    Icon(
        painter = painterResource(DrawableResources.ic_ftp_video_play),
        contentDescription = null,
        tint = Color.Unspecified,
    )
}
/**
 * Uses plain white text instead of the theme's lightText color used by the other two contents.
 */
internal val playNowButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(StringResources.play_now),
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
    )
}
