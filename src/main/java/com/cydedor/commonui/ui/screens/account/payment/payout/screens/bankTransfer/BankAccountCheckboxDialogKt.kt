/*
 * Builds a dialog that keeps its save button disabled until the user ticks a checkbox confirming
 * the given account number. The checkbox state lives only in this composable and feeds the shared
 * dialog's button-enabled flag, while save and dismiss are forwarded to the caller's callbacks.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens.bankTransfer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * accountNumber is used only as the label's format argument; neither callback receives any value
 * back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BankAccountCheckboxDialog(
    accountNumber: String,
    onButtonClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Starts unchecked whenever the dialog enters composition; remember keeps the value across
    // recompositions only while the dialog stays shown.
    val isChecked = remember {
        mutableStateOf(false)
    }

    // Because isButtonEnabled reads the state, each toggle recomposes the dialog: false disables
    // the save button, true enables it.
    BaseDialog(
        label = stringResource(StringResources.statement_of_current_account),
        "",
        positiveButtonText = stringResource(StringResources.save),
        onButtonClick = { onButtonClick() },
        isButtonRounded = false,
        isButtonEnabled = isChecked.value,
        onDismissClick = { onDismiss() }) {
        Column (
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Larger explanatory text above the smaller checkbox label.
            Text(
                text = stringResource(StringResources.confirm_account_number_body_1),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 15.sp,
                color = Color.White,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Top alignment keeps the checkbox level with the first line when the label wraps.
            Row (
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // Drop the minimum touch-target padding around the checkbox
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    // Toggling negates the stored value instead of using the callback argument,
                    // with the same result: false becomes true on the first tap and false again on
                    // the second. The disabled colors are white too, so only the checkmark takes a
                    // theme color.
                    Checkbox(
                        checked = isChecked.value,
                        onCheckedChange = { isChecked.value = !isChecked.value },
                        colors = CheckboxDefaults.colors(
                            checkedColor = Color.White,
                            uncheckedColor = Color.White,
                            checkmarkColor = MozzartAppTheme.colors.positiveBackground,
                            disabledCheckedColor = Color.White,
                            disabledUncheckedColor = Color.White,
                            disabledIndeterminateColor = Color.White,
                        ),
                    )
                }

                // Fixed gap separating the box from its label.
                Spacer(modifier = Modifier.width(8.dp))

                // The resource is formatted with accountNumber, so the account being confirmed
                // appears inside the label.
                Text(
                    text = stringResource(StringResources.confirm_account_number_body_2, accountNumber),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 13.sp,
                    color = Color.White,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
            }
        }
    }
}
