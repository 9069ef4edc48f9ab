/*
 * Shows a screen where the user either views a stored bank account number or enters one. Two
 * states are collected: the edit state from EditBankAccountViewModel and the help info from
 * HelpInfoViewModel. If the stored account is non-empty it is shown read-only with a contact
 * prompt. Otherwise an input field edits a local copy, and the button sends that copy to
 * validateBankAccount. Error and success dialogs follow errorRes and successMessage, a loading
 * overlay covers the screen while initialProgress is set, and fetchData runs once when the screen
 * enters composition.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.bankAccount

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.BackNavigationView
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.CircularButtonWithProgress
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.BaseEditAccountHolder
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.ContactUsForChangeView
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.EditAccountInputField
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoViewModel
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Key into viewState.errors whose list feeds the input field's error display.
 */
const val CHANGE_BANK_ACCOUNT_ERROR_KEY = "CHANGE_BANK_ACCOUNT_ERROR_KEY"

/**
 * When showBackNavigation is false the header is omitted. popBackStack is called both by the back
 * header and by dismissing the success dialog.
 */
@Composable
internal fun EditBankAccountScreen(
    showBackNavigation: Boolean = true,
    model: EditBankAccountViewModel = hiltViewModel(),
    helpInfoViewModel: HelpInfoViewModel = hiltViewModel(),
    popBackStack: () -> Unit
) {
    val helpInfoViewState by helpInfoViewModel.helpInfoViewState.collectAsStateWithLifecycle()
    val viewState by model.editBankAccountViewState.collectAsStateWithLifecycle()

    // Local editable copy of the account. It takes the view state's value only at first
    // composition, and the LaunchedEffect below re-seeds it when the stored value changes.
    var bankAccount by remember {
        mutableStateOf(viewState.bankAccount)
    }

    BaseEditAccountHolder {

        Column(modifier = Modifier.fillMaxSize()) {
            if (showBackNavigation)
                BackNavigationView(StringResources.change_bank_account) {
                    popBackStack()
                }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp, 32.dp)
            ) {
                // The branch depends on the stored viewState.bankAccount, not the local field, so
                // typing never switches modes. For example, a stored "" shows the form, and once a
                // later state carries a non-empty account the read-only view replaces it.
                if (viewState.bankAccount.isNotEmpty()) {
                    VerifiedUserView(bankAccount)

                    Spacer(modifier = Modifier.height(24.dp))

                    // A null help number becomes an empty string.
                    ContactUsForChangeView(helpInfoViewState.helpNumber.orEmpty())
                } else {
                    Text(
                        text = stringResource(id = StringResources.change_bank_account_here),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular))
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    // A missing key gives an empty list, so the field shows no errors.
                    val errors = viewState.errors[CHANGE_BANK_ACCOUNT_ERROR_KEY] ?: emptyList()

                    EditAccountInputField(
                        labelRes = StringResources.bank_account_number,
                        value = bankAccount,
                        errors = errors,
                        onValueChange = {
                            bankAccount = it
                        }
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // The button is enabled only while the typed text is non-empty, and inProgress
                    // from the view model drives its spinner.
                    CircularButtonWithProgress(
                        inProgress = viewState.inProgress,
                        text = stringResource(id = StringResources.update_bank_account_number),
                        enabled = bankAccount.isNotEmpty()
                    ) {
                        // Sends the typed value rather than the stored one. The outcome comes back
                        // through viewState as errors, errorRes or successMessage.
                        model.validateBankAccount(bankAccount)
                    }
                }

                // The weighted spacer takes the leftover height, pushing HelpInfoView to the
                // bottom of the column.
                Spacer(modifier = Modifier.weight(1f))

                HelpInfoView()
            }
        }

        // Visible while errorRes is non-null. Dismissing calls clearEditBankAccountViewState, and
        // the fallback id keeps stringResource supplied with a non-null value.
        AnimatedDialog(visible = viewState.errorRes != null) {
            BaseDialog(
                label = stringResource(id = StringResources.error_title),
                text = stringResource(
                    id = viewState.errorRes ?: StringResources.there_was_an_error_try_again
                ),
                onDismissClick = {
                    model.clearEditBankAccountViewState()
                }
            )
        }

        // Dismissing success leaves the screen through popBackStack instead of clearing state.
        // remember(popBackStack) reuses the same lambda across recompositions until popBackStack
        // changes.
        AnimatedDialog(visible = viewState.successMessage != null) {
            BaseDialog(
                label = stringResource(id = StringResources.success_title),
                text = stringResource(
                    id = viewState.successMessage ?: StringResources.success_title
                ),
                onDismissClick = remember(popBackStack) { { popBackStack() } },
            )
        }
    }

    // The overlay is placed after BaseEditAccountHolder, so it draws above that content.
    if (viewState.initialProgress) {

        val interactionSource = remember { MutableInteractionSource() }

        // Bottom padding shrinks the centring area, so the spinner sits 50 dp above the true
        // centre.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    // Swallows clicks so the content under the loading overlay stays unreachable
                }
                .background(MozzartAppTheme.colors.secondary)
                .padding(bottom = 100.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(38.dp),
                color = Color(0xFF6EBE45),
                strokeWidth = 1.5.dp,
                trackColor = Color.White.copy(alpha = 0.6f),
                strokeCap = StrokeCap.Round
            )
        }
    }

    // Re-seeds the local field from the view state whenever the stored account changes, so it shows the
    // value fetched by fetchData. Other state changes, such as errors or progress flags, leave
    // what the user typed untouched.
    LaunchedEffect(viewState.bankAccount) {
        bankAccount = viewState.bankAccount
    }

    // The constant key runs fetchData once per entry into composition, not on every recomposition.
    LaunchedEffect(true) {
        model.fetchData()
    }
}

/**
 * Emits a label and the account value as two texts into the caller's Column, with a 4 dp gap
 * between them.
 */
@Composable
private fun VerifiedUserView(bankAccount: String) {
    Text(
        text = stringResource(id = StringResources.bank_account_number),
        color = Color.White.copy(alpha = 0.8f),
        fontSize = 11.sp,
        fontFamily = FontFamily(Font(Font2.proximanova_regular))
    )

    Spacer(modifier = Modifier.height(4.dp))

    Text(
        text = bankAccount,
        color = Color.White,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(Font(Font2.proximanova_regular))
    )
}
