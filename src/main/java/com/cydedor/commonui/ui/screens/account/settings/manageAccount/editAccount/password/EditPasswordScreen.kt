/*
 * Renders a change-password form whose three password values live in local Compose state, while
 * progress, per-field errors and result messages come from the view model's editPasswordViewState.
 * Each field has its own show/hide toggle and its own error list looked up by a string key. The
 * button passes all three values to model.changePassword. The resulting state either opens an
 * error dialog, whose dismissal calls clearChangePasswordState, or a success dialog, whose
 * dismissal pops the back stack. A global layout listener tracks whether the keyboard is visible
 * so the scrolling column can add room at the bottom.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.password

import android.view.ViewTreeObserver
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.BackNavigationView
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.CircularButtonWithProgress
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.BaseEditAccountHolder
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.EditAccountInputField
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView

@Composable
fun EditPasswordScreen(model: EditPasswordViewModel = hiltViewModel(), popBackStack: () -> Unit) {
    // The state is read through .value at each use site, so any change to inProgress, errors or
    // the messages recomposes the parts that read it. Collection pauses while the lifecycle is
    // below STARTED.
    val viewState = model.editPasswordViewState.collectAsStateWithLifecycle()
    // The three passwords use remember, not rememberSaveable, so typed text is lost on
    // configuration change. The visibility toggles further down use rememberSaveable and do
    // survive it.
    var currentPassword by remember { mutableStateOf("") }
    var newPassword by remember { mutableStateOf("") }
    var confirmPassword by remember { mutableStateOf("") }
    // This is kept as a MutableState object rather than a delegate because the layout listener
    // lambda writes to it directly through .value.
    val isKeyboardVisible = remember { mutableStateOf(false) }
    val view = LocalView.current
    val viewTreeObserver = view.viewTreeObserver
    // Tracks whether the soft keyboard is shown, so extra bottom space can be added
    DisposableEffect(viewTreeObserver) {
        // This listener fires on every global layout pass, not only on keyboard changes. When root
        // insets are unavailable, for example if the view is not attached, the fallback treats the
        // keyboard as visible.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val insets = ViewCompat.getRootWindowInsets(view)
            isKeyboardVisible.value = insets?.isVisible(WindowInsetsCompat.Type.ime()) ?: true
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener)

        // The listener is removed from the same observer it was added to. The effect is keyed on
        // that observer, so a new observer instance triggers disposal and re-registration.
        onDispose {
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
    BaseEditAccountHolder {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Going back only pops the back stack. Any view model state from an earlier attempt is
            // left as it is.
            BackNavigationView(StringResources.change_password) { popBackStack() }
            // Because imePadding and the padding come after verticalScroll, they apply inside the
            // scrolled content. The keyboard inset therefore lengthens the scrollable area instead
            // of shrinking the viewport.
            Column(
                modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).imePadding()
                    .padding(horizontal = 16.dp, vertical = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start

            ) {
                Text(
                    text = stringResource(StringResources.set_up_password),
                    color = Color.White,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 14.sp,
                )

                Spacer(modifier = Modifier.height(24.dp))

                Text(
                    text = stringResource(StringResources.edit_password_explanation),
                    color = Color.White.copy(alpha = 0.8f),
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontSize = 13.sp,
                )
                Spacer(modifier = Modifier.height(24.dp))

                val isCurrentPasswordVisible = rememberSaveable { mutableStateOf(false) }
                // No toggle icon is shown while the field is empty. Once text exists, the icon is
                // ic_password_hidden when the password is shown and ic_password_hide when it is
                // masked. For example, typing "a" with the toggle off shows ic_password_hide.
                val trailingIcon = if (currentPassword.isEmpty()) null else
                    if (isCurrentPasswordVisible.value) DrawableResources.ic_password_hidden
                    else DrawableResources.ic_password_hide
                // A missing key yields an empty list, so the field shows no errors. This key
                // string must match the one the view model writes into its errors map.
                val currentPasswordErrors = viewState.value.errors["CURRENT_PASSWORD_ERROR_KEY"] ?: listOf()
                // Tapping the icon flips visibility, which switches the transformation below
                // between plain text and masked dots on the next recomposition.
                val trailingIconActionCurrent = { isCurrentPasswordVisible.value = !isCurrentPasswordVisible.value }
                val visualTransformationCurrent = if (isCurrentPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation()
                // This single KeyboardOptions instance is shared by all three fields.
                val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
                EditAccountInputField(
                    labelRes = StringResources.current_password,
                    value = currentPassword,
                    errors = currentPasswordErrors,
                    icon = trailingIcon,
                    onIconClick = trailingIconActionCurrent,
                    keyboardOptions = keyboardOptions,
                    visualTransformation = visualTransformationCurrent,
                ) {
                    // Edits only update local state and are never sent to the view model before
                    // submission. Errors from a previous attempt therefore stay on screen while
                    // the user retypes.
                    currentPassword = it
                }
                Spacer(modifier = Modifier.height(16.dp))

                // This repeats the current-password pattern with an independent saveable toggle,
                // so each field's visibility is remembered separately.
                val isNewPasswordVisible = rememberSaveable { mutableStateOf(false) }
                val trailingIconNewPassword = if (newPassword.isEmpty()) null else
                    if (isNewPasswordVisible.value) DrawableResources.ic_password_hidden
                    else DrawableResources.ic_password_hide
                // This is looked up under its own key, so errors for the new password appear only
                // under this field.
                val newPasswordErrors = viewState.value.errors["NEW_PASSWORD_ERROR_KEY"] ?: listOf()
                val trailingIconActionNew = { isNewPasswordVisible.value = !isNewPasswordVisible.value }
                val visualTransformationNew = if (isNewPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation()
                EditAccountInputField(
                    labelRes = StringResources.new_password,
                    value = newPassword,
                    errors = newPasswordErrors,
                    icon = trailingIconNewPassword,
                    onIconClick = trailingIconActionNew,
                    keyboardOptions = keyboardOptions,
                    visualTransformation = visualTransformationNew,
                ) {
                    newPassword = it
                }

                Spacer(modifier = Modifier.height(16.dp))
                // This is the third independent toggle, following the same null-when-empty icon
                // rule as the other two fields.
                val isConfirmPasswordVisible = rememberSaveable { mutableStateOf(false) }
                val trailingIconConfirmPassword = if (confirmPassword.isEmpty()) null else
                    if (isConfirmPasswordVisible.value) DrawableResources.ic_password_hidden
                    else DrawableResources.ic_password_hide
                // A missing key again falls back to an empty list.
                val confirmPasswordErrors = viewState.value.errors["CONFIRM_PASSWORD_ERROR_KEY"] ?: listOf()
                val trailingIconActionConfirm = { isConfirmPasswordVisible.value = !isConfirmPasswordVisible.value }
                val visualTransformationConfirm = if (isConfirmPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation()
                EditAccountInputField(
                    labelRes = StringResources.confirm_password,
                    value = confirmPassword,
                    errors = confirmPasswordErrors,
                    icon = trailingIconConfirmPassword,
                    onIconClick = trailingIconActionConfirm,
                    keyboardOptions = keyboardOptions,
                    visualTransformation = visualTransformationConfirm,
                ) {
                    confirmPassword = it
                }
                Spacer(modifier = Modifier.height(16.dp))

                // Only non-emptiness is checked here. For example, "a", "b" and "c" enable the
                // button even though the new and confirm values differ, because no comparison
                // between them happens on this screen.
                val buttonEnabled = currentPassword.isNotEmpty() && newPassword.isNotEmpty() && confirmPassword.isNotEmpty()
                // inProgress from the view model is passed to the button, and the button's label
                // comes from a string resource.
                CircularButtonWithProgress(
                    viewState.value.inProgress,
                    stringResource(StringResources.update_password),
                    buttonEnabled,
                ) {
                    // The values are passed in the order current, new, confirm. Each outcome comes
                    // back only through editPasswordViewState.
                    model.changePassword(currentPassword, newPassword, confirmPassword)
                }
                Spacer(modifier = Modifier.height(32.dp))
                HelpInfoView()

                // This adds 60 dp after the help view while the keyboard is up, on top of the
                // inset already added by imePadding.
                if (isKeyboardVisible.value)
                    Spacer(Modifier.height(60.dp))
            }
        }
        // The dialog stays visible as long as errorMessage is non-null, and errorMessage is used
        // as a string resource id. When it is null, the generic there_was_an_error_try_again text
        // is used instead. Dismissing calls clearChangePasswordState.
        AnimatedDialog(visible = viewState.value.errorMessage != null, content = {
            BaseDialog(label = stringResource(StringResources.error_title),
                text = stringResource(viewState.value.errorMessage ?: StringResources.there_was_an_error_try_again),
                onDismissClick = { model.clearChangePasswordState() })
        })

        // On success, dismissing pops the back stack without calling clearChangePasswordState.
        // When successMessage is null, the success_title text is reused as the message body.
        AnimatedDialog(visible = viewState.value.successMessage != null, content = {
            BaseDialog(label = stringResource(StringResources.success_title),
                text = stringResource(viewState.value.successMessage ?: StringResources.success_title),
                onDismissClick = { popBackStack() })
        })
    }
}
