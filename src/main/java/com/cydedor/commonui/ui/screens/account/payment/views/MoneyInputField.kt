/*
 * Two stateless composables for entering a payment amount and picking preset values.
 * MoneyInputField always shows the amount its caller passes in. Each accepted edit is stripped to
 * digits and handed to onAmountChange, so the field only changes once the caller stores that value
 * and recomposes with it. CalculationRow draws one button per list entry and passes that entry's
 * Int to onClick. The two share no state, so the caller decides what a preset does to the amount.
 */
package com.cydedor.commonui.ui.screens.account.payment.views

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.R
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * One white is used for the focused, unfocused and disabled containers, so the pill-shaped field
 * looks the same in every state.
 */
private val ColorWhite = Color.White

@Composable
fun MoneyInputField(
    amount: String,
    isCentered: Boolean = true,
    onAmountChange: (String) -> Unit
) {
    // The length check runs on the raw text before filtering, so "12a3" becomes "123", but an
    // 11-character paste like "12a34b56c78" is dropped whole even though it holds 8 digits; a
    // dropped edit leaves the shown amount unchanged.
    TextField(
        value = amount,
        // Inputs of 10 or more characters are ignored
        onValueChange = { newText -> if (newText.length < 10) onAmountChange(filterDigits(newText)) },
        singleLine = true,
        modifier = Modifier
            .fillMaxWidth()
            .height(46.dp)
            .clip(RoundedCornerShape(100.dp)),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = ColorWhite,
            unfocusedContainerColor = ColorWhite,
            disabledContainerColor = ColorWhite,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
        ),
        textStyle = LocalTextStyle.current.copy(
            textAlign = if (isCentered) TextAlign.Center else TextAlign.Start
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done,
        ),
        placeholder = {
            Text(
                text = "Put down amount",
                textAlign = TextAlign.Center
            )
        }
    )
}

/**
 * Each entry becomes its own button, so duplicate values give duplicate buttons and an empty list
 * leaves the row empty.
 */
@Composable
fun CalculationRow(
    listOfCalculations: List<Int>,
    onClick: (percentage: Int) -> Unit,
) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) on every button splits the row width equally, so four entries each take a
        // quarter, minus 3.dp padding per side.
        listOfCalculations.forEach { percentage ->
            val itemModifier =
                Modifier
                    .weight(1f)
                    .padding(3.dp)
            Button(
                modifier = itemModifier,
                onClick = { onClick(percentage) },
                shape = RoundedCornerShape(50.dp),
                colors = ButtonColors(
                    containerColor = MozzartAppTheme.colors.tertiary,
                    contentColor = Color.White,
                    disabledContainerColor = MozzartAppTheme.colors.tertiary,
                    disabledContentColor = Color.White
                ),
                contentPadding = PaddingValues(horizontal = 4.dp, vertical = 2.dp)
            ) {
                // The label is the raw Int with a plus sign, so 50 shows "+50" with no percent
                // sign or currency.
                Text(
                    text = "+$percentage",
                    color = Color.White,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

// Helper to keep only digits
private fun filterDigits(text: String): String =
    text.filter { it.isDigit() }
