/*
 * Renders a full-screen, horizontally centred login column over a painted background: logo,
 * welcome heading and description, a login button, a registration hint and a register link. The
 * only input is the launchLogin callback, which the button invokes on click; the screen holds no
 * state, so each recomposition rebuilds the same layout from resources.
 */
package com.cydedor.commonui.ui.screens.mozzap

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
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
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun MozzapLoginScreen(launchLogin: () -> Unit) {
    // paint is applied before padding, so the background image fills the whole screen while only
    // the children are inset 16dp on each side.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .paint(painterResource(DrawableResources.mozzap_login_bg))
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // size fixes the logo at 110dp square whatever the drawable's intrinsic size.
        Image(
            painter = painterResource(DrawableResources.ic_mozzapp_logo),
            contentDescription = "Logo",
            modifier = Modifier
                .size(110.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The heading uses 18sp against 14sp for the description below, both white over the
        // background image.
        Text(
            text = stringResource(StringResources.mozzapp_welcome),
            color = Color.White,
            fontSize = 18.sp,
            fontFamily = FontFamily(
                Font(
                    resId = Font2.proximanova_regular,
                )
            )
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(StringResources.mozzapp_welcome_description),
            color = Color.White,
            fontSize = 14.sp,
            fontFamily = FontFamily(
                Font(
                    resId = Font2.proximanova_regular,
                )
            )
        )
        Spacer(modifier = Modifier.height(16.dp))
        // launchLogin is passed straight to onClick, so what happens after the tap is left to the
        // caller.
        BaseButton(
            text = stringResource(StringResources.log_in),
            onClick = launchLogin
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Alpha 0.6 dims the registration hint relative to the fully opaque white texts above it.
        Text(
            text = stringResource(StringResources.mozzapp_registration_info),
            color = Color.White.copy(alpha = 0.6f),
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(
                Font(
                    resId = Font2.proximanova_regular,
                )
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The register link takes the theme's highlighted colour rather than a fixed colour, which
        // sets it apart from the white text.
        Text(
            text = stringResource(StringResources.register),
            modifier = Modifier.clickable { },
            color = MozzartAppTheme.colors.highlighted,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(
                Font(
                    resId = Font2.proximanova_regular,

                )
            )
        )

        // With the Column's default top arrangement the content stacks from the top edge, and this
        // spacer reserves 100dp beneath the register link.
        Spacer(modifier = Modifier.height(100.dp))

    }
}
