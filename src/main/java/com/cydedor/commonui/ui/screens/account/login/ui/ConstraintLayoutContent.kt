/*
 * Builds the composable content of a ConstraintLayout row that holds a password field, a caption
 * text and an optional clickable error icon. Each run recreates three references and picks
 * constraints based on whether passwordErrorMessage is blank and whether passwordErrorIcon is
 * null. It writes recomposeState, which ConstraintMeasurePolicy reads while measuring. It also
 * compares the scope's helper hash before and after the content, and calls onSizeChanged through a
 * SideEffect when the hash differs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

val ConstraintLayoutContent =
    {recomposeState: MutableState<Unit>, scope: ConstraintLayoutScope, onSizeChanged: () -> Unit,
     passwordErrorMessage: String, passwordErrorIcon: Int?,
     textRes : Int?,
     passwordTextField: @Composable () -> Unit, onClick: () -> Unit ->
        @Composable {
            // Writing this state ties each run of the content to the measure policy that reads the
            // same state during measurement.
            recomposeState.value = Unit
            // Helpers created by the content change this hash; a change requests a new measurement
            val previousHelpersHashCode = scope.helpersHashCode
            // Resetting the scope before createRefs makes the references start over on each run
            // instead of piling up across recompositions.
            scope.reset()
            // The icon reference is created even when no icon is drawn. The text links to it only
            // in the case where the icon is also composed, so the link always has a target.
            val (fieldRef, textRef, iconRef) = scope.createRefs()
            Box(
                modifier = with(scope) {
                    Modifier
                        .padding(end = if (passwordErrorMessage.isBlank()) 0.dp else 16.dp)
                        .constrainAs(fieldRef) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            // With an error message the field stretches up to the text; without
                            // one it takes its own content width.
                            if (passwordErrorMessage.isNotBlank()) {
                                end.linkTo(textRef.start)
                                width = Dimension.fillToConstraints
                            } else {
                                width = Dimension.wrapContent
                            }
                        }
                }
            ) {
                passwordTextField()
            }

            // The caption shows textRes, falling back to the empty string resource, and never
            // shows passwordErrorMessage itself; the message only decides the placement and fades
            // the text to 0.8 alpha. Example: a non-blank message with an icon id puts the
            // caption's end against the icon's start with 16dp padding, while a blank message
            // places the caption right after the field.
            Text(
                modifier = with(scope) {
                    Modifier
                        .padding(end = if (passwordErrorIcon == null) 0.dp else 16.dp)
                        .alpha(if (passwordErrorMessage.isBlank()) 1f else 0.8f)
                        .constrainAs(textRef) {
                            top.linkTo(parent.top)
                            if (passwordErrorMessage.isBlank()) {
                                start.linkTo(fieldRef.end)
                            } else {
                                end.linkTo(
                                    if (passwordErrorIcon == null) parent.end
                                    else iconRef.start
                                )
                            }
                            bottom.linkTo(parent.bottom)
                        }
                },
                text = stringResource(textRes ?: StringResources.empty_string),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                    color = MozzartAppTheme.colors.primary.copy(alpha = 0.8f)
                )
            )
            // The icon is drawn only when an icon id is given and the message is non-blank. It is
            // pinned to the parent's end, top and bottom, and tapping it calls onClick.
            if (passwordErrorIcon != null) {
                if (passwordErrorMessage.isNotBlank()) {
                    Image(
                        modifier = with(scope) {
                            Modifier
                                .clickable(onClick = onClick)
                                .constrainAs(iconRef, ParentAnchorConstraintsBlock)
                        },
                        painter = painterResource(id = passwordErrorIcon),
                        contentDescription = null
                    )
                }
            }

            // SideEffect defers onSizeChanged until this composition has been applied.
            if (scope.helpersHashCode != previousHelpersHashCode) {
                SideEffect(onSizeChanged)
            }
        }
    }
