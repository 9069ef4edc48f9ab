/*
 * Shows the account-verification prompt: a back bar titled with the account-verification string,
 * then a padded column holding a tinted info icon with a heading, an explanatory paragraph, a
 * start button and a dimmer note below it. The screen's only behaviour is navigation. The back bar
 * pops the current destination off the NavController's stack, and the button navigates to a fixed
 * route string. It keeps no state of its own and reads only resources and theme colours.
 */
package com.cydedor.commonui.ui.screens.account.verification

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BackNavigationView
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun NotVerifiedScreen(navController: NavController) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The lambda runs on the back action; popBackStack returns to the destination below this
        // one, and its Boolean result is ignored.
        BackNavigationView(
            StringResources.account_verification
        ) { navController.popBackStack() }

        // Only this inner column gets the 16 dp side padding, so the back bar above it spans the
        // full screen width.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon is tinted with the theme's highlighted colour, and the 16 dp spacer
                // after it separates it from the heading in the same row.
                Image(
                    painter = painterResource(DrawableResources.ic_info),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(MozzartAppTheme.colors.highlighted)
                )
                Spacer(modifier = Modifier.width(16.dp))
                Text(
                    text = stringResource(StringResources.account_verification),
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(StringResources.not_verified_explanation),
                modifier = Modifier
                    .fillMaxWidth(),
                color = Color.White,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
            Spacer(modifier = Modifier.height(16.dp))

            // The route is a plain string, so it must match a destination registered in the
            // NavController's graph, or Navigation throws IllegalArgumentException on click.
            // Nothing is popped before navigating, so going back from the verification flow
            // returns to this screen.
            BaseButton(
                onClick = {
                    navController.navigate("verify_account_ixrerex_route")
                },
                text = stringResource(StringResources.start_verification)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Alpha 0.8 and 12 sp make this closing note dimmer and smaller than the white
            // explanation text above the button.
            Text(
                text = stringResource(StringResources.immediately_after_completing_verification),
                modifier = Modifier
                    .fillMaxWidth(),
                color = Color.White.copy(0.8F),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
        }
    }
}
