/*
 * Renders the account-data edit screen: a back-navigation header, two explanatory texts, a
 * divider, the editable form from EditDataViewHolder, and help info, all inside one scrolling
 * column. The view model's editDataViewState is collected, and its successMessage and errorRes
 * fields each drive one animated dialog. Dismissing the success dialog calls fetchData and then
 * clearEditDataMessages, while dismissing the error dialog only clears the messages. The whole
 * outer column also takes taps, so a tap on empty space closes the soft keyboard.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.data

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.BackNavigationView
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.data.viewBuilder.EditDataViewHolder
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun EditDataScreen(
    model: EditDataViewModel = hiltViewModel(),
    popBackStack: () -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state value recomposes the screen, including both dialogs below.
    val state by model.editDataViewState.collectAsStateWithLifecycle()
    val keyboardController = LocalSoftwareKeyboardController.current
    Box(modifier = Modifier.fillMaxSize()) {
        // Setting indication to null with a remembered interaction source makes the tap show no
        // ripple, while child controls that handle their own clicks still take their taps first.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {
                    // Tapping outside the input fields hides the keyboard
                    keyboardController?.hide()
                }
        ) {
            // The back arrow only calls popBackStack and does not clear pending dialog messages.
            BackNavigationView(
                titleResId = R.string.change_data,
                onClick = {
                    popBackStack()
                },
            )
            // verticalScroll plus imePadding let the form scroll above the keyboard when it opens,
            // and the padding is applied inside the scrolled content.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .imePadding()
                    .padding(horizontal = 16.dp, vertical = 32.dp)
            ) {
                Text(
                    stringResource(R.string.edit_data_so_we_can_contact_you),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.proximanova_regular))
                )
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    stringResource(R.string.we_will_use_this_info_to_contact_you),
                    color = Color.White.copy(alpha = 0.8f),
                    fontSize = 13.sp,
                    fontFamily = FontFamily(Font(R.font.proximanova_regular))
                )
                Spacer(modifier = Modifier.height(16.dp))
                // A 1 dp full-width Spacer with a background colour draws the divider line between
                // the intro texts and the form.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(MozzartAppTheme.colors.tertiary)
                )

                // The form gets the same view model instance, so edits made there are what change
                // successMessage and errorRes.
                EditDataViewHolder(model)
                Spacer(modifier = Modifier.height(48.dp))
                HelpInfoView()

            }

        }

        // The success dialog shows while successMessage is non-null. The elvis fallback gives
        // stringResource a valid id, since it takes an Int resource and successMessage can be
        // null. Dismissing refetches data before clearing, so the screen reloads after a
        // successful save.
        AnimatedDialog(
            visible = state.successMessage != null,
            content = {
                BaseDialog(
                    label = stringResource(R.string.success_title),
                    text = stringResource(
                        state.successMessage ?: R.string.you_successfully_changed_your_data
                    ),
                    onDismissClick = {
                        model.fetchData()
                        model.clearEditDataMessages()
                    }
                )
            }
        )

        // The error dialog shows while errorRes is non-null and is independent of the success
        // dialog, so both can show at once if both fields are set. Dismissing it only clears the
        // messages, with no refetch.
        AnimatedDialog(
            visible = state.errorRes != null,
            content = {
                BaseDialog(
                    label = stringResource(R.string.error_title),
                    text = stringResource(
                        state.errorRes ?: R.string.there_was_an_error_try_again
                    ),
                    onDismissClick = {
                        model.clearEditDataMessages()
                    }
                )
            }
        )
    }
}
