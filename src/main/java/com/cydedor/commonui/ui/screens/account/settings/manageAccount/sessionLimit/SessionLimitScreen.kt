/*
 * Shows the account's current session limit and lets the user pick and submit a new one from the
 * periods the view model supplies. `SessionLimitScreen` reads `sessionLimitViewState` from
 * `SessionLimitViewModel` and keeps two pieces of local UI state: the period the user has picked
 * and whether the bottom sheet listing the periods is open. Tapping the dropdown pill opens the
 * sheet, and tapping a row stores it as the selection and closes the sheet. Submit passes that
 * selection's period to `setSessionLimit`, and once the view state carries a success message a
 * dialog appears whose dismissal clears the message and leaves the screen. The private
 * `verticalScrollbar` modifier draws the fading scroll thumb used by the sheet's list.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.sessionLimit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.base.BackNavigationView
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatDate
import com.cydedor.data.repository.usersettings.sessionlimit.get.SessionLimitPeriodData
import java.util.concurrent.TimeUnit

@Composable
fun SessionLimitScreen(
    navController: NavController,
    model: SessionLimitViewModel = hiltViewModel()
) {
    // Holds the period picked from the sheet, or null until the user picks one. Because it uses
    // `remember` rather than `rememberSaveable`, it is lost on configuration change. It drives
    // both the pill's label and whether Submit is enabled.
    var selectedLimitPeriod by remember { mutableStateOf<SessionLimitPeriodData?>(null) }
    // Set to true by the dropdown pill, and back to false by the sheet's close button or by
    // choosing a row. It controls the sheet's visibility and which arrow icon the pill shows.
    var showLimitList by remember { mutableStateOf(false) }
    // Scroll state for the period list inside the sheet. The same instance is given to the list's
    // `verticalScroll` and to `verticalScrollbar`, so the thumb follows the list's position.
    val scrollState = rememberScrollState()

    // The lifecycle-aware collection pauses while the screen is below the STARTED state. It then
    // resumes with the latest view state.
    val sessionLimitViewState by model.sessionLimitViewState.collectAsStateWithLifecycle()

    // An outer `Box` lets the bottom sheet and the success dialog, which are declared after the
    // main column, be drawn on top of it.
    Box (
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start
        ) {

            // The back arrow only pops the navigation stack and does not submit anything.
            BackNavigationView(StringResources.setting_session_limit) {
                navController.popBackStack()
            }

            // The page body scrolls with its own freshly remembered state, separate from the
            // sheet's `scrollState`.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 32.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = StringResources.setting_session_limit),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    color = Color.White,
                )

                Spacer(modifier = Modifier.height(24.dp))

                Text(
                    text = stringResource(id = StringResources.session_limit_explanation),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 13.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    color = Color.White.copy(alpha = 0.8f)
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp, bottom = 16.dp),
                    horizontalAlignment = Alignment.Start
                ){
                    // This divider and the one below frame the caption and value that show the
                    // limit currently in effect.
                    Spacer(
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(MozzartAppTheme.colors.primary)
                    )

                    Text(
                        text = stringResource(id = StringResources.session_limit_set),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        fontSize = 10.sp,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        color = Color.White.copy(alpha = 0.6f)
                    )

                    // Shows the limit stored for the user, taken from the view state and not from
                    // the pending selection.
                    Text(
                        text = sessionLimitViewState.userSessionDuration.let {
                            // A stored duration of 0 or -1 is shown as unlimited. Any other value
                            // goes through the hour conversion below.
                            if(it == 0L || it.toInt() == -1) {
                                stringResource(id = StringResources.unlimited)
                            }else {
                                // The duration is converted straight to a whole hour count, with no
                                // clock field or time zone involved.
                                TimeUnit.MILLISECONDS.toHours(
                                    it
                                ).toString().let { time ->
                                    if(time == "1") {
                                        // The count is compared as a string, so only exactly one
                                        // whole hour gets the singular text. For example,
                                        // 5,400,000 ms truncates to 1 and reads as singular, while
                                        // 7,200,000 ms becomes "2" and uses the plural
                                        // placeholder.
                                        stringResource(id = StringResources.hour_singular_placeholder, time)
                                    }else{
                                        stringResource(id = StringResources.hour_plural_placeholder, time)
                                    }
                                }
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        color = Color.White
                    )

                    Spacer(
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(MozzartAppTheme.colors.primary)
                    )
                }

                // In this pill-shaped dropdown, `clip` comes before `background` so the fill is
                // rounded. `clickable` comes before `padding` so the whole pill, padding included,
                // opens the sheet.
                Row (
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .clip(RoundedCornerShape(100.dp))
                        .background(MozzartAppTheme.colors.primary)
                        .clickable { showLimitList = true }
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Falls back to the "please select" text until a period has been chosen.
                    Text(
                        text = selectedLimitPeriod?.let {

                            val time = it.label

                            // Maps the selected period's label to display text. A null label or
                            // the literal "Unlimited" shows the unlimited string, "1" uses the
                            // singular hour text, and any other label is passed into the plural
                            // hour text.
                            when {
                                time == null -> {
                                    stringResource(id = StringResources.unlimited)
                                }

                                time == "1" -> {
                                    stringResource(id = StringResources.hour_singular_placeholder, time)
                                }

                                time == "Unlimited" -> {
                                    stringResource(id = StringResources.unlimited)
                                }

                                else -> {
                                    stringResource(id = StringResources.hour_plural_placeholder, time)
                                }
                            }

                        } ?: stringResource(id = StringResources.please_select),
                        modifier = Modifier.weight(1f),
                        fontSize = 13.sp,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        color = Color.White
                    )

                    // The arrow points up while the sheet is open and down while it is closed,
                    // following `showLimitList`.
                    Image(
                        painter = painterResource(
                            if (showLimitList) DrawableResources.ic_arrow_up_grey else DrawableResources.ic_arrow_down_grey
                        ),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))

                // Submit stays disabled until a period has been picked. On click it only calls
                // `setSessionLimit` with that period; the result comes back through the view
                // state's success message.
                BaseButton(
                    text = stringResource(id = StringResources.submit_button),
                    enabled = selectedLimitPeriod != null,
                    shape = RoundedCornerShape(100.dp),
                    onClick = {
                        model.setSessionLimit(selectedLimitPeriod?.period)
                    }
                )
            }
        }

        // The sheet slides in from an offset equal to its own height, so it rises from below the
        // screen, and it leaves the same way.
        AnimatedVisibility(
            visible = showLimitList,
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it })
        ){
            Box (
                modifier = Modifier
                    .fillMaxSize()
            ){
                // The sheet is anchored to the bottom and takes 40% of the screen height. It has
                // rounded top corners only.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .fillMaxHeight(0.4f)
                        .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                        .background(MozzartAppTheme.colors.primary)
                        .padding(16.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    // The round close button hides the sheet without changing the current
                    // selection.
                    Box (
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(MozzartAppTheme.colors.secondary)
                            .clickable {
                                showLimitList = false
                            }
                            .padding(12.dp)
                    ){
                        Image(
                            painter = painterResource(DrawableResources.ic_close_white),
                            contentDescription = "",
                            modifier = Modifier.size(12.dp)
                        )
                    }

                    // The scrollbar modifier sits before `verticalScroll`, so it draws in the
                    // viewport's coordinates and the thumb stays in view instead of scrolling away
                    // with the rows.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScrollbar(scrollState)
                            .verticalScroll(scrollState),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Adds one tappable row for each period in the view state, in the order
                        // the view model provides them.
                        sessionLimitViewState.sessionPeriods.forEach {
                            Text(
                                text = it.label.let { time ->
                                    when (time) {
                                        "1" -> {
                                            stringResource(
                                                id = StringResources.hour_singular_placeholder,
                                                time
                                            )
                                        }

                                        "Unlimited" -> {
                                            stringResource(id = StringResources.unlimited)
                                        }


                                        else -> {
                                            stringResource(
                                                id = StringResources.hour_plural_placeholder,
                                                time
                                            )
                                        }
                                    }
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // Choosing a row closes the sheet and records the
                                        // selection, but nothing is sent until Submit is pressed.
                                        showLimitList = false
                                        selectedLimitPeriod = it
                                    }
                                    .padding(vertical = 16.dp),
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                                color = Color.White
                            )
                        }
                    }
                }
            }
        }

        // The dialog is shown whenever the view state holds a success message.
        AnimatedDialog(sessionLimitViewState.successMessage != null) {
            // On dismiss, the message is cleared in the view model and then the screen is popped.
            BaseDialog(
                label = stringResource(id = StringResources.notification),
                text = sessionLimitViewState.successMessage ?: "",
                onDismissClick = {
                    model.clearMessage()
                    navController.popBackStack()
                }
            )
        }
    }
}

/**
 * Draws a scrollbar thumb along the right edge that fades in while [state] is scrolling.
 */
@Composable
private fun Modifier.verticalScrollbar(
    state: ScrollState,
    width: Dp = 6.dp,
    color: Color = Color.LightGray
): Modifier {
    // When scrolling starts, the thumb fades in over 400 ms with no delay. When scrolling stops,
    // it waits 700 ms and then fades out over 400 ms.
    val alpha by animateFloatAsState(
        targetValue = if (state.isScrollInProgress) 1f else 0f,
        animationSpec = tween(
            durationMillis = 400,
            delayMillis = if (state.isScrollInProgress) 0 else 700
        ),
        label = ""
    )

    return then(
        Modifier.drawWithContent {
            // The list content is drawn first so the thumb is painted on top of it.
            drawContent()

            // The total content height is the viewport plus the maximum scroll offset. For
            // example, a 400 px viewport with `maxValue` 600 gives 1000 px of content.
            val viewportHeight = state.viewportSize.toFloat()
            val totalContentHeight = viewportHeight + state.maxValue

            // The thumb's length is scaled by the visible share of the content. With the numbers
            // above, 400 / 1000 × 400 gives a 160 px thumb.
            val scrollbarHeight = (viewportHeight / totalContentHeight) * viewportHeight
            // Keeps the thumb at least 10 dp long so it stays visible on very long lists. It also
            // caps the thumb at the viewport height.
            val safeScrollbarHeight = scrollbarHeight.coerceIn(10.dp.toPx()..viewportHeight)

            // The thumb moves only within the track left after its own length. At `value` 300 of
            // 600, the fraction is 0.5, so the thumb's top sits at 0.5 × (400 − 160) = 120 px.
            val scrollFraction = state.value.toFloat() / state.maxValue
            val offset = scrollFraction * (viewportHeight - safeScrollbarHeight)

            // Puts the thumb flush with the right edge by offsetting it by its width. A corner
            // radius of half the width gives it rounded ends, and the animated alpha fades the
            // whole thumb.
            drawRoundRect(
                color = color,
                topLeft = Offset(size.width - width.toPx(), offset),
                size = Size(width.toPx(), safeScrollbarHeight),
                cornerRadius = CornerRadius(width.toPx() / 2, width.toPx() / 2),
                alpha = alpha
            )
        }
    )
}
