/*
 * Builds the sport-bet screen frame: a top app bar, a bottom navigation bar and a wrapper that
 * passes these bars and the screen content into the shared AppTheme scaffold. The top bar collects
 * userDataCommonUiState from UserDataCommonViewModel, so it recomposes when the loading, login or
 * balance values change. SportBetTheme calls the drawer-state lambda during composition and
 * forwards the resulting Boolean. A null topBar, bottomBar or floatingActionButton is replaced by
 * an empty composable before it reaches AppTheme, while snackbar is passed on unchanged, null
 * included.
 */
package com.cydedor.sportbet.ui.theme

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomNavigation
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.ui.scaffold.AccentText
import com.cydedor.commonui.ui.scaffold.AppTheme
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.MozzartTheme
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.sportbet.ui.home.viewmodels.UserDataCommonViewModel

@Composable
fun DefaultSportBetBottomBar() {
    // The content lambda is empty, so the bar only paints a strip in the tertiary color with no
    // items.
    BottomNavigation(
        backgroundColor = MozzartAppTheme.colors.tertiary,
    ) {
    }
}

@Composable
fun DefaultSportBetTopBar(
    toggleDrawer: () -> Unit,
    userDataCommonViewModel: UserDataCommonViewModel
) {
    val context = LocalContext.current
    // With collectAsStateWithLifecycle, collection runs only while the lifecycle is at least
    // STARTED. Because the value is read through delegation, each read of a state field below ties
    // that part of the bar to later emissions.
    val state by userDataCommonViewModel.userDataCommonUiState.collectAsStateWithLifecycle()

    TopAppBar(
        backgroundColor = MozzartTheme.colors.primary,
    ) {
        // The fixed 40dp logo box and the large spacer are measured first. The two weighted rows
        // then split the remaining width 1:1. For example, with 200dp left over, the menu side and
        // the account side each get 100dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = toggleDrawer) {
                    Icon(imageVector = Icons.Filled.Menu, contentDescription = null)
                }
            }
            // Box draws its children in order, so while isLoading is true the progress indicator
            // sits on top of the logo inside the same 40dp square.
            Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.Center) {
                Image(painter = painterResource(id = DrawableResources.common_mozz_logo), contentDescription = null)
                if (state.isLoading) {
                    CircularProgressIndicator(color = Color.White)
                }
            }
            Spacer(modifier = Modifier.width(DefaultSpacers.large))
            // Only the login flag decides which pair of labels is shown. The loading flag has no
            // effect on this branch.
            if (state.isUserLoggedIn) {
                Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // RoundedCornerShape(50) means 50 percent corners, which gives a capsule.
                    // Because background comes before padding in the chain, the capsule also
                    // covers the vertical padding.
                    Text(
                        "Tiketi", modifier = Modifier
                            .weight(1f)
                            .background(
                                MozzartAppTheme.colors.highlighted,
                                RoundedCornerShape(50)
                            )
                            .padding(
                                horizontal = 0.dp,
                                vertical = DefaultSpacers.small
                            ),
                        color = Color.Black,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    state.userBalance?.let {
                        AccentText(
                            formatPayout(it.toDouble()),
                            modifier = Modifier
                                .weight(1f)
                                .clickable {  }
                                .padding(
                                    horizontal = 0.dp,
                                    vertical = DefaultSpacers.small
                                ),
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            } else {
                Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // Here clickable comes before background and padding, so the touch target has
                    // the same bounds as the whole padded capsule.
                    Text(
                        "Registruj se", modifier = Modifier
                            .weight(1f)
                            .clickable { println("Hello") }
                            .background(
                                MozzartAppTheme.colors.highlighted,
                                RoundedCornerShape(50)
                            )
                            .padding(
                                horizontal = 0.dp,
                                vertical = DefaultSpacers.small
                            ),
                        color = Color.Black,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    // This label has no background modifier, so only the first action in each
                    // branch is drawn as a capsule.
                    AccentText(
                        "Uloguj se",
                        modifier = Modifier
                            .weight(1f)
                            .clickable {  }
                            .padding(
                                horizontal = 0.dp,
                                vertical = DefaultSpacers.small
                            ),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

@Composable
fun SportBetTheme(
    drawerState: () -> Boolean,
    toggleDrawer: () -> Unit = {},
    userDataCommonViewModel: UserDataCommonViewModel,
    topBar: @Composable (() -> Unit)? = { DefaultSportBetTopBar(toggleDrawer, userDataCommonViewModel) },
    bottomBar: @Composable (() -> Unit)? = { DefaultSportBetBottomBar() },
    snackbar: @Composable (AnimatedVisibilityScope.() -> Unit)? = { },
    floatingActionButton: @Composable (() -> Unit)? = { },
    content: @Composable () -> Unit,
) {
    // The lambda is invoked during composition, so any state it reads makes SportBetTheme
    // recompose when that state changes.
    val isDrawerOpen : Boolean = drawerState()
    AppTheme(
        applyScaffoldPadding = true,
        topAppBar = topBar ?: {},
        bottomAppBar = bottomBar ?: {},
        drawerContent = snackbar,
        drawerState = isDrawerOpen,
        modalContent = floatingActionButton ?: {},
    ) {
        // The caller's content is only run inside AppTheme's content slot, beneath the bars
        // configured above.
        content.invoke()
    }
}
