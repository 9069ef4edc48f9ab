/*
 * Builds the login screen's frame. LogInTheme hands a top bar, a bottom bar and the content to
 * AppTheme, and its default top bar is LogInTopAppBar. That bar lays out three slots in one row
 * over the theme's primary background: a title on the left, the logo in the middle and a help menu
 * on the right. The help menu's open state is local to the right slot, and it is flipped by the
 * info button and by the menu's dismiss callback.
 */
package com.cydedor.commonui.ui.screens.account.login.ui.theme

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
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
import com.cydedor.commonui.ui.scaffold.AppTheme
import com.cydedor.commonui.ui.screens.account.login.LoginViewState
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.help.HelpDropDownMenu
import com.cydedor.commonui.ui.utils.help.HelpInfoState
import com.cydedor.data.repository.user.UserData

/**
 * The default top bar reads helpInfoState, context and the user from loginViewState. When a caller
 * passes its own topBar, these values reach the bar only if that lambda uses them. The bottom bar
 * defaults to empty.
 */
@Composable
fun LogInTheme(
    loginViewState : LoginViewState,
    helpInfoState: HelpInfoState?,
    context: Context,
    topBar: @Composable () -> Unit = { LogInTopAppBar(helpInfoState = helpInfoState, userData = loginViewState.user, context = context) },
    bottomBar: @Composable () -> Unit = { },
    content: @Composable () -> Unit
) {
    AppTheme(
        topAppBar = topBar,
        bottomAppBar = bottomBar,
        content = content
    )
}

@Composable
fun LogInTopAppBar(
    helpInfoState: HelpInfoState?,
    userData: UserData?,
    context: Context,
    start: @Composable (Modifier) -> Unit = {
        Text(
            text = stringResource(StringResources.log_in),
            fontSize = 16.sp,
            color = Color.White,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(
                Font(Font2.proximanova_regular)
            )
        )
    },
    end: @Composable (Modifier) -> Unit = {
        var showHelpMenu by remember { mutableStateOf(false) }
        Box(
            contentAlignment = Alignment.Center,
        ) {
            // showHelpMenu is remembered inside this slot, so it survives recomposition of the
            // bar. The icon below sets it to true, onDismiss resets it, and HelpDropDownMenu only
            // reads it through expanded.
            HelpDropDownMenu(
                context = context,
                user = userData,
                helpInfoState = helpInfoState,
                navigateToHelp = { },
                expanded = showHelpMenu,
                onDismiss = { showHelpMenu = false },
                anchor = {
                    // Anchor that opens the help menu
                    IconButton(onClick = { showHelpMenu = true }) {
                        Icon(imageVector = Icons.Default.Info, contentDescription = null)
                    }
                },
            )
        }
    },
    ) {
    TopAppBar (
        content = {
            Row(
                Modifier
                    .fillMaxHeight()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top) {
                // Each of the three children gets weight 1f, so the row's width left after the
                // 16dp side padding is split into equal thirds. On a 360dp-wide bar each slot is
                // (360 − 32) / 3 ≈ 109.3dp. A start or end lambda takes up that share only if it
                // applies the Modifier it is given.
                start(Modifier.weight(1f))
                // The logo is drawn at the centre of whatever width its weighted modifier gives
                // it, and no content description is set.
                Image(
                    modifier = Modifier.weight(1f),
                    painter = painterResource(id = DrawableResources.common_mozz_logo),
                    contentDescription = null,
                    alignment = Alignment.Center
                )
                end(Modifier.weight(1f))
            }
        },
        backgroundColor = MozzartAppTheme.colors.primaryBackground,
    )
}
