/*
 * Renders the content of a deposit limit sheet where the user picks a limit period from a
 * dropdown, types an amount and submits both through a callback. All form state lives in
 * remembered Compose state inside the single composable, so it resets when the composable leaves
 * composition. Choosing a menu item stores the period and closes the menu, and typing updates the
 * amount. Each recomposition then works out again from those two values whether submit is enabled.
 * The close image and the submit button are the only paths out, and each hands control back to the
 * caller through its lambda.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.depositLimit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.screens.account.payment.views.MoneyInputField
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.checkIfHasSpecialCharacters

/**
 * The caller owns dismissal and persistence. onDismissClick fires from the close image, and
 * onDepositLimitChange receives the raw amount string with the chosen period when submit is
 * pressed with a period set. Nothing here hides the sheet after submitting.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LimitOptionsBottomSheetContent(
    onDismissClick: () -> Unit,
    onDepositLimitChange: (String, DepositLimitPeriod) -> Unit,
) {
    // Null means no period is chosen yet, so the field shows the please_select text and the submit
    // button stays disabled.
    var selectedLimitType by remember { mutableStateOf<DepositLimitPeriod?>(null) }
    // Drives both the menu visibility and the up or down arrow on the field, so the two always
    // agree.
    var showLimitDropDown by remember { mutableStateOf(false) }
    // Feeds the field's isError flag; picking any menu item resets it to false.
    var isSelectLimitError by remember { mutableStateOf(false) }
    var is30MinSelected by remember { mutableStateOf(false) }
    var is24hSelected by remember { mutableStateOf(false) }
    // Holds the raw text from MoneyInputField, and the validation below checks this string rather
    // than a parsed number.
    var depositAmount by remember { mutableStateOf("") }

    val textColor = Color.White
    // Shared by every Text and by the dropdown text style below, so all text in the sheet uses the
    // same family.
    val regularFont = FontFamily(Font(Font2.proximanova_regular))

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // weight(1f) lets the title take the remaining row width, which pushes the close image
            // to the row's end.
            Text(
                text = stringResource(id = StringResources.deposit_limit_options),
                modifier = Modifier.weight(weight = 1f),
                color = textColor,
                fontSize = 17.sp,
                fontFamily = regularFont
            )
            // Tapping this 12dp image is the only dismiss path inside this content, and it just
            // calls onDismissClick.
            Image(
                painter = painterResource(DrawableResources.ic_close_white),
                contentDescription = "Close button",
                modifier = Modifier
                    .size(12.dp)
                    .clickable { onDismissClick() }
            )
        }
        // Acts as a divider line. Padding is applied before height and background, so the
        // background paints only the 1dp strip while the 16dp above and 24dp below stay
        // transparent.
        Spacer(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 24.dp)
                .height(height = 1.dp)
                .fillMaxWidth()
                .background(color = MozzartAppTheme.colors.primary)
        )
        // Scrolls separately from the header. imePadding adds a bottom inset while the keyboard is
        // shown, so the amount field and button can scroll above it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState())
                .imePadding(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = stringResource(id = StringResources.please_set_up_desired_deposit_limit),
                modifier = Modifier.fillMaxWidth(),
                color = textColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = regularFont,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(StringResources.deposit_limit_options_explanation),
                modifier = Modifier.fillMaxWidth(),
                color = textColor,
                fontSize = 14.sp,
                fontFamily = regularFont,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(24.dp))

            // onExpandedChange flips the current flag instead of using the value it is passed, so
            // each tap on the anchor toggles the menu.
            ExposedDropdownMenuBox(
                expanded = showLimitDropDown,
                onExpandedChange = {
                    showLimitDropDown = !showLimitDropDown
                },
                modifier = Modifier.clip(shape = RoundedCornerShape(100.dp))
            ) {
                val textStyle = TextStyle.Default.copy(
                    color = textColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = regularFont
                )

                // A read-only display of the selection. It shows the chosen period's labelRes
                // string, or please_select when nothing is chosen, and the empty onValueChange
                // ignores edits. menuAnchor ties the menu's position and tap handling to this
                // field.
                OutlinedTextField(
                    value = selectedLimitType
                        ?.let { stringResource(it.labelRes) }
                        ?: stringResource(id = StringResources.please_select),
                    onValueChange = {},
                    readOnly = true,
                    enabled = false,
                    trailingIcon = {
                        Icon(
                            painter = painterResource(
                                id = if (showLimitDropDown) DrawableResources.ic_menu_arrow_up_white
                                else DrawableResources.ic_menu_arrow_down_white
                            ),
                            contentDescription = ""
                        )
                    },
                    isError = isSelectLimitError,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedContainerColor = MozzartAppTheme.colors.primary,
                        unfocusedContainerColor = MozzartAppTheme.colors.primary,
                        focusedBorderColor = Color.Transparent,
                        unfocusedBorderColor = Color.Transparent,
                        focusedTrailingIconColor = Color.White,
                        unfocusedTrailingIconColor = Color.White
                    ),
                    modifier = Modifier
                        .menuAnchor()
                        .fillMaxWidth()
                        .background(color = MozzartAppTheme.colors.primary),
                    textStyle = textStyle
                )
                // Tapping outside only closes the menu and leaves the current selection untouched.
                ExposedDropdownMenu(
                    expanded = showLimitDropDown,
                    onDismissRequest = { showLimitDropDown = false },
                    modifier = Modifier.background(color = MozzartAppTheme.colors.primary)
                ) {
                    // Adds one item per DepositLimitPeriod entry in declaration order, each
                    // labelled with its limitRes. A click stores the period, clears the error flag
                    // and closes the menu.
                    DepositLimitPeriod.entries.forEach { periodType ->
                        DropdownMenuItem(
                            onClick = {
                                isSelectLimitError = false
                                selectedLimitType = periodType
                                showLimitDropDown = false
                            },
                            text = {
                                Text(
                                    text = stringResource(id = periodType.limitRes),
                                    modifier = Modifier.background(color = MozzartAppTheme.colors.primary),
                                    color = Color.White,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = regularFont,
                                )
                            }
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Each change replaces depositAmount, which triggers recomposition and a fresh
            // isEnabled check.
            MoneyInputField(
                amount = depositAmount,
                onAmountChange = { newAmount ->
                    depositAmount = newAmount
                }
            )
            Spacer(modifier = Modifier.height(16.dp))

            // Submit is allowed only when the amount is non-empty, does not start with "0", has no
            // special characters as judged by checkIfHasSpecialCharacters, and a period is chosen.
            // For example, "500" with a period enables the button, while "0500", "", or "500" with
            // no period leave it disabled.
            val isEnabled = depositAmount.isNotEmpty() &&
                    !depositAmount.startsWith("0") &&
                    !depositAmount.checkIfHasSpecialCharacters() &&
                    selectedLimitType != null

            // The let guards against a null period and also supplies a non-null value to pass on.
            // A delegated state property cannot be smart-cast after a null check.
            BaseButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                enabled = isEnabled,
                text = stringResource(StringResources.submit_button),
                onClick = {
                    selectedLimitType?.let { selectedType ->
                        onDepositLimitChange(depositAmount, selectedType)
                    }
                },
                shape = RoundedCornerShape(size = 100.dp)
            )
            // Bottom spacing keeps the button off the sheet edge when scrolled to the end.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
