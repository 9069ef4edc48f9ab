/*
 * Shows a modal bottom sheet with a title bar, a scrollable web page, and an OK button, and
 * dismisses it from the close icon, the button or the sheet itself. The caller owns the SheetState
 * and the onDismiss callback. The icon and button each launch hide() on a scope tied to this
 * composition and then call onDismiss at once, without waiting for the hide animation to finish.
 * The web area takes all height left over, so the header, button and navigation-bar filler keep
 * their place.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.cydedor.commonui.ui.screens.account.registration.views

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.base.bottomBorder
import com.cydedor.commonui.ui.scaffold.SimpleWebView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import kotlinx.coroutines.launch

/**
 * url is passed unchanged to SimpleWebView, and title is shown as given in the header row.
 */
@Composable
fun RegistrationWebViewSheetTOS(
    modalSheetState: SheetState,
    onDismiss: () -> Unit,
    url: String,
    title: String,
) {
    // hide() is a suspend function and click handlers are not coroutines, so this scope, cancelled
    // when the composable leaves composition, runs it.
    val coroutineScope = rememberCoroutineScope()
    val theme = MozzartAppTheme
    // A swipe down or a tap outside the sheet calls onDismiss directly, with no hide() call from
    // this code.
    ModalBottomSheet(
        sheetState = modalSheetState,
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        onDismissRequest = onDismiss,
        containerColor = Color.White
    ) {
        // Order matters: the header, the weighted web area, the button and the inset filler stack
        // top to bottom.
        Column(verticalArrangement = Arrangement.Top) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .bottomBorder(theme.colors.notificationAndDividerBackground, 2.dp)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    color = theme.colors.primary,
                    style = SportBetStyles.topHeaderTitleText,
                )
                // The 28.dp size includes the 8.dp padding, so the drawn glyph is about 12.dp
                // while the tap target stays 28.dp.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_x),
                    contentDescription = "Close button",
                    modifier = Modifier
                        .size(28.dp)
                        .padding(8.dp)
                        .clickable {
                            // This is launched and not awaited, so onDismiss on the next line runs
                            // in the same click, before the sheet has finished hiding.
                            coroutineScope.launch {
                                modalSheetState.hide()
                            }
                            onDismiss.invoke()
                        },
                    tint = theme.colors.primary,
                )
            }
            // weight(1f) gives this box whatever height the header and the 60.dp button leave, so
            // a long page scrolls here instead of pushing the button off screen.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The web view is the only item of a LazyColumn so it scrolls within the bounded
                // height of the box.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    item {
                        // onViewCreated runs with the created View as receiver: the white
                        // background matches the sheet container, and LAYER_TYPE_NONE removes any
                        // offscreen layer from the view.
                        SimpleWebView(
                            onViewCreated = {
                                setBackgroundColor(Color.White.toArgb())
                                setLayerType(View.LAYER_TYPE_NONE, null)
                            },
                            url = url
                        )
                    }
                }
                // Fades out the bottom edge of the web content
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(32.dp)
                        .background(
                            Brush.verticalGradient(
                                0.0f to Color.Transparent,
                                0.3f to Color.White.copy(alpha = 0.5f),
                                0.7f to Color.White,
                            )
                        )
                        .align(Alignment.BottomCenter)
                        .zIndex(1f)
                )
            }
            // This button dismisses exactly as the close icon does: hide() is launched and
            // onDismiss is called at once.
            BaseButton(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .height(60.dp),
                text = stringResource(R.string.okay),
                onClick = {
                    coroutineScope.launch {
                        modalSheetState.hide()
                    }
                    onDismiss.invoke()
                }, shape = RoundedCornerShape(100.dp)
            )
            // Fills the space under the navigation bar
            HorizontalDivider(
                thickness = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding(),
                color = theme.colors.primaryBackground
            )
        }
    }
}
