/*
 * Draws the forgot-password link and the no-account/register pair as two children of a caller's
 * FlowRow. It reports each child's laid-out pixel width through MutableState holders that the
 * caller owns and reads to choose the row's arrangement. Clicking the forgot link moves the login
 * view model into its reset step, and clicking register only passes true to the callback.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.login.LogInViewModel
import com.cydedor.commonui.ui.screens.account.login.PasswordResetStep
import com.cydedor.commonui.ui.theme.MozzartAppTheme

class ForgotAndRegisterRow(
    private val forgotPasswordWidth: MutableState<Int>,
    private val logInViewModel: LogInViewModel,
    private val registerWidth: MutableState<Int>,
    private val onRegisterClicked: (Boolean) -> Unit
) {
    @Composable
    fun invoke(flowRowScope: FlowRowScope) {
        // Both children go straight into the FlowRow scope, so the flow layout can wrap the
        // register pair below the forgot link when the two don't fit on one line.
        with(flowRowScope) {
            // The width callback comes before padding in the modifier chain, so the reported width
            // includes the 4dp start padding. The clickable comes after padding, so that padding
            // is outside the touch area.
            Text(
                text = stringResource(StringResources.forgot_password),
                modifier = Modifier
                    .testTag("buttonForgot")
                    .onGloballyPositioned { cord: LayoutCoordinates ->
                        LoginActionsItem.setForgotPasswordWidth(
                            forgotPasswordWidth,
                            cord.size.width
                        )
                    }
                    .padding(start = 4.dp)
                    .clickable {
                        // Sets the view model to the reset-password step first and only then
                        // clears its forgot-password state.
                        logInViewModel.updateForgotPasswordStep(PasswordResetStep.RESET_PASSWORD)
                        logInViewModel.resetForgotPasswordState()
                    },
                color = MozzartAppTheme.colors.loginPopUp.forgotPassRegister,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
            // Measuring the whole Row, rather than only the register text, gives the caller the
            // width of both texts together.
            Row(
                modifier = Modifier.onGloballyPositioned { cord: LayoutCoordinates ->
                    LoginActionsItem.setRegisterWidth(
                        registerWidth,
                        cord.size.width
                    )
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(StringResources.have_no_account),
                    color = MozzartAppTheme.colors.primary,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
                // The leading space separates this text from the preceding one, because the Row
                // adds no spacing of its own.
                Text(
                    text = " ${stringResource(StringResources.register)}",
                    modifier = Modifier
                        .testTag("buttonRegister")
                        .clickable { onRegisterClicked(true) },
                    color = MozzartAppTheme.colors.loginPopUp.forgotPassRegister,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
            }
        }
    }
}
