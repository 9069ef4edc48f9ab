/*
 * Reusable composable lambdas that take a String and draw small markers: a centred selection icon
 * and a pill-shaped "top favorite" badge. Both draw only from drawable and string resources, a
 * fixed font and the MozzartAppTheme colours. Because of this, they look the same at every use
 * site except where the theme or locale differs.
 */
package com.cydedor.commonui.ui.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * The Box wraps the image, so it takes the drawable's size. Setting contentDescription to null
 * makes accessibility services treat the icon as decorative.
 */
internal val selectedIcon: @Composable() (String) -> Unit = {
    Box(contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(id = DrawableResources.ic_selected),
            contentDescription = null
        )
    }
}

/**
 * The order of the modifiers matters. Clip comes before background, so the tertiary fill is cut to
 * the 100.dp corners, which gives a full pill at this small height. Padding comes last, so the
 * 4.dp inset lies inside the coloured area.
 */
internal val topFavoriteLabel: @Composable() (String) -> Unit = {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(100.dp))
            .background(MozzartAppTheme.colors.tertiary)
            .padding(horizontal = 4.dp, vertical = 4.dp), contentAlignment = Alignment.Center
    )
    {
        // The white 13.sp semibold label sits on the theme's tertiary colour. It is read from
        // string resources, so it follows the device locale.
        Text(
            text = stringResource(id = StringResources.top_favorite),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(
                    Font(
                        Font2.proximanova_regular
                    )
                )
            )
        )
    }
}
