/*
 * Renders the login action area inside a lazy list item: a primary button, a spacer, and a flow
 * row holding the forgot-password and register links. When view state has a user JWT from
 * exclusion, the button unlocks the account, or closes through onFinish(false) once restoration
 * data exists. Otherwise it starts a login with the entered credentials. ForgotAndRegisterRow
 * writes the link widths back into states remembered here, and the row compares their sum with its
 * own width to place the links.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.locationUtils.LocationHelper
import com.cydedor.commonui.ui.screens.account.login.LogInViewModel
import com.cydedor.commonui.ui.screens.account.login.LoginViewState

class LoginActionsItem(
    private val loginViewState: State<LoginViewState>,
    private val email: MutableState<String>,
    private val password: MutableState<String>,
    private val onFinish: (Boolean) -> Unit,
    private val logInViewModel: LogInViewModel,
    private val context: Context,
    private val locationHelper: LocationHelper?,
    private val rememberMe: MutableState<Boolean>
) {

    @Composable
    fun invoke(itemScope: LazyItemScope) {
        // This snapshot only picks the branch and the label. The click handler rereads
        // loginViewState, so it acts on the state current at click time.
        val viewState = loginViewState.value
        if (viewState.userJwtFromExclude != null) {
            // Enabled only when both email and password are non-empty, the same rule the login
            // button uses.
            BaseButton(
                enabled = email.value.isNotEmpty() && password.value.isNotEmpty(),
                text = if (viewState.accountRestorationData != null) {
                    stringResource(StringResources.okay)
                } else {
                    stringResource(StringResources.unlock_account)
                },
                shape = RoundedCornerShape(100.dp),
                onClick = {
                    if (loginViewState.value.accountRestorationData != null) {
                        // Passes false, while the register link passes true into this same
                        // callback.
                        onFinish(false)
                    } else {
                        logInViewModel.restoreAccount()
                    }
                }
            )
        } else {
            // The fingerprint is computed fresh on each click, userOrigin is always "ANDROID", and
            // the optional location helper is forwarded as is, null included.
            BaseButton(
                modifier = Modifier
                    .testTag("buttonLogin")
                    .fillMaxWidth()
                    .height(56.dp),
                enabled = email.value.isNotEmpty() && password.value.isNotEmpty(),
                text = stringResource(StringResources.log_in),
                shape = RoundedCornerShape(100.dp),
                onClick = {
                    val fingerprint = context.getDeviceFingerprint()

                    logInViewModel.loginUser(
                        email = email.value,
                        password = password.value,
                        rememberMe = rememberMe.value,
                        fingerprint = fingerprint,
                        context = context,
                        locationHelper = locationHelper,
                        userOrigin = "ANDROID"
                    )
                },
            )

        }
        Spacer(modifier = Modifier.fillMaxWidth().height(12.dp))
        // All three widths start at 0. Before the first layout pass, 0 > 0 + 0 is false, so the
        // links start left-aligned.
        var rowWidth by remember { mutableStateOf(DEFAULT_VALUE) }
        val registerWidth = remember { mutableStateOf(DEFAULT_VALUE) }
        val forgotPasswordWidth = remember { mutableStateOf(DEFAULT_VALUE) }
        // Each layout pass writes rowWidth, which composition reads, so a changed width recomposes
        // and recomputes the arrangement. Example: a 1000px row with register 400 and forgot 300
        // gives 1000 > 700 and SpaceBetween. A 600px row fails the test, the links wrap, and Start
        // keeps them flush left.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { cord: LayoutCoordinates ->
                    rowWidth = cord.size.width
                },
            // Spread both links apart only when they fit on one line
            horizontalArrangement = if (rowWidth > registerWidth.value + forgotPasswordWidth.value) Arrangement.SpaceBetween else Arrangement.Start,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // A new instance is built on every recomposition, but it only holds references to the
            // remembered width states, so the measured widths are kept. Register clicks reuse
            // onFinish.
            ForgotAndRegisterRow(
                registerWidth = registerWidth,
                forgotPasswordWidth = forgotPasswordWidth,
                logInViewModel = logInViewModel,
                onRegisterClicked = onFinish
            ).invoke(this)
        }
    }


    companion object {
        private const val DEFAULT_VALUE = 0

        /**
         * These setters are called from ForgotAndRegisterRow's layout callbacks. Writing the state
         * is what triggers the recomposition that rechecks the arrangement.
         */
        fun setRegisterWidth(registerWidth: MutableState<Int>, width: Int) {
            registerWidth.value = width
        }

        fun setForgotPasswordWidth(forgotPasswordWidth: MutableState<Int>, width: Int) {
            forgotPasswordWidth.value = width
        }
    }
}
