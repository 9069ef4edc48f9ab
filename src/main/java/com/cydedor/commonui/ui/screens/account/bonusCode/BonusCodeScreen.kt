/*
 * Renders a bonus code entry screen: a back bar, a gift image overlapping a prompt and a rounded
 * text field, an activate button, a help view and a result snackbar. Typed text lives in local
 * Compose state, and the button passes it to the view model's submitBonusCode. The view model's
 * bonusCodeUiState then drives the button's progress and the snackbar. Tapping the snackbar calls
 * clearBonusCodeState to dismiss it. While the screen is resumed, the window's soft-input mode
 * stops the keyboard from resizing the layout; any other lifecycle state restores resize mode.
 */
package com.cydedor.commonui.ui.screens.account.bonusCode

import android.app.Activity
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.BackNavigationView
import com.cydedor.commonui.ui.base.CircularButtonWithProgress
import com.cydedor.commonui.ui.base.MessageSnackBar
import com.cydedor.commonui.ui.screens.account.viewModel.bonusCode.BonusCodeViewModel
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * The view model is the only source of request state, and the caller handles back navigation
 * through onBackClick.
 */
@Composable
fun BonusCodeScreen(
    bonusCodeViewModel: BonusCodeViewModel,
    onBackClick: () -> Unit,
) {
    val focusManager: FocusManager = LocalFocusManager.current
    // Collection pauses while the lifecycle is below STARTED, so state emitted then is picked up
    // on return.
    val uiState by bonusCodeViewModel.bonusCodeUiState.collectAsStateWithLifecycle()
    // A plain remember keeps the code across recompositions but not across activity recreation,
    // where it starts again as an empty string.
    var bonusCode by remember { mutableStateOf("") }
    // The cast requires the composition's context to be an Activity itself; any other context type
    // throws ClassCastException here.
    val activity = LocalContext.current as Activity

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            BackNavigationView(
                titleResId = R.string.bonus_code,
                onClick = { onBackClick() }
            )

            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // The IntrinsicSize.Min height sizes this box to its tallest child, giving the
                // image and the input column one shared area to align to its top and bottom.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                ) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(end = 16.dp)
                    ) {
                        // The offset moves the image down 12 dp only when drawn, without changing
                        // layout, so it overlaps the prompt below while the box height stays the
                        // same.
                        Image(
                            painter = painterResource(R.drawable.ic_promo_code_gift),
                            contentDescription = "",
                            modifier = Modifier
                                .height(140.dp)
                                .width(162.dp)
                                .offset(y = 12.dp)
                        )
                    }

                    // Bottom alignment keeps the prompt and field under the image when the image
                    // is the taller child.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                    ) {
                        Text(
                            text = stringResource(R.string.enter_bonus_code),
                            modifier = Modifier.fillMaxWidth(),
                            style = TextStyle(
                                color = Color.White,
                                fontSize = 14.sp,
                                shadow = Shadow(
                                    color = MozzartAppTheme.colors.primary,
                                    offset = Offset(2f, 2f),
                                    blurRadius = 1.5f
                                ),
                                fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                            )
                        )

                        Spacer(modifier = Modifier.height(16.dp))

                        // Each keystroke replaces bonusCode exactly as typed, with no trimming,
                        // and that value is what gets submitted.
                        OutlinedTextField(
                            colors = OutlinedTextFieldDefaults.colors(
                                focusedContainerColor = Color.White,
                                unfocusedContainerColor = Color.White,
                                focusedBorderColor = MozzartAppTheme.colors.tertiaryBackgroundBorder,
                                unfocusedBorderColor = MozzartAppTheme.colors.tertiaryBackgroundBorder,
                            ),
                            value = bonusCode,
                            onValueChange = {
                                bonusCode = it
                            },
                            modifier = Modifier.fillMaxWidth(),
                            singleLine = true,
                            textStyle = TextStyle.Default.copy(
                                color = MozzartAppTheme.colors.primary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = FontFamily(Font(R.font.proximanova_regular))
                            ),
                            placeholder = {
                                Text(
                                    text = stringResource(R.string.enter_code_here),
                                    color = MozzartAppTheme.colors.primary,
                                    fontSize = 13.sp,
                                    fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                                )
                            },
                            // Keeps the hint visible next to the typed code
                            suffix = {
                                if (bonusCode.isNotEmpty()) {
                                    // The placeholder disappears once text exists, so this suffix
                                    // repeats the same hint at 0.8 alpha beside non-empty input.
                                    Text(
                                        text = stringResource(R.string.enter_code_here),
                                        color = MozzartAppTheme.colors.primary,
                                        modifier = Modifier.alpha(0.8f),
                                        fontSize = 13.sp,
                                        fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                                    )
                                }
                            },
                            shape = RoundedCornerShape(100.dp),
                        )
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))

                // The button is enabled only with a non-empty code and no request running, which
                // blocks repeat submits; for example "ABC" with inProgress true stays disabled.
                // Its click clears focus, closing the keyboard, before submitting.
                CircularButtonWithProgress(
                    enabled = bonusCode.isNotEmpty() && !uiState.inProgress,
                    text = stringResource(R.string.activate_code),
                    inProgress = uiState.inProgress,
                    onClick = {
                        focusManager.clearFocus()
                        bonusCodeViewModel.submitBonusCode(bonusCode)
                    }
                )
            }
        }

        // Declared after the main column inside the Box, so it draws above that content at the
        // bottom-start corner.
        HelpInfoView(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 16.dp, bottom = 32.dp)
        )

        // A bonusCodeMessage of 0 means no message resource; a snackbar appears for any non-zero
        // id or any non-null errorMessage.
        val showBonusCodeMessage = uiState.bonusCodeMessage != 0 || uiState.errorMessage != null
        val isError = uiState.errorMessage != null
        // bonusCodeMessage wins when both are set. Otherwise the error resource is used, falling
        // back to the generic retry string. With both empty, the fallback string is still resolved
        // here but never shown.
        val message = if (uiState.bonusCodeMessage != 0) {
            stringResource(uiState.bonusCodeMessage)
        } else {
            stringResource(uiState.errorMessage ?: R.string.there_was_an_error_try_again)
        }

        // Because the snackbar is composed only inside this check, the visible value passed below
        // is always true whenever it exists.
        if (showBonusCodeMessage) {
            // The click asks the view model to clear its message state; once both fields read
            // empty, the snackbar leaves composition.
            MessageSnackBar(
                modifier = Modifier.align(Alignment.BottomCenter),
                visible = showBonusCodeMessage,
                isError = isError,
                message = message,
                onClick = {
                    bonusCodeViewModel.clearBonusCodeState()
                },
            )
        }
    }

    // Each lifecycle state change recomposes here and restarts the effect below with the new key.
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()

    // Stops the keyboard from resizing the window while the screen is resumed
    LaunchedEffect(lifecycleState) {
        // Only RESUMED sets ADJUST_NOTHING; the DESTROYED branch and every other state both set
        // ADJUST_RESIZE. So pausing, which drops the state to STARTED, already restores resize
        // mode before destruction.
        when (lifecycleState) {
            Lifecycle.State.RESUMED -> {
                activity.window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                )
            }

            Lifecycle.State.DESTROYED -> {
                activity.window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                )
            }

            else -> {
                activity.window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                )
            }
        }
    }
}
