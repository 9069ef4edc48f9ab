/*
 * Renders an amount entry field above a row of quick-select cells, keeping the typed amount as
 * text in one remembered MutableState. Typing goes through onAmountChange, which accepts only
 * digits with at most one separator. Cell taps go through onListCellClick or onResetCellClick,
 * which either add the cell's integer to the current text or replace the text with a share of the
 * passed amount. Each change to the text restarts a LaunchedEffect that parses it with
 * convertToDouble and reports the number, or 0.0 if parsing fails, through onAddAmountClick. When
 * isFixed is true, cell taps leave the text unchanged, but typing still edits it.
 */
package com.cydedor.commonui.ui.screens.account.views.transfer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.data.repository.transfer.data.TransferCalculationType

@Composable
fun CalculationComponent(
    modifier: Modifier = Modifier,
    amount: Double? = 0.0,
    isReadOnly: Boolean = false,
    isFixed: Boolean,
    listOfTransferValues: List<Int>,
    transferCalculationType: TransferCalculationType,
    onAddAmountClick: (Double) -> Unit
) {

    // Holds raw text rather than a number so that partial input such as "12," survives between
    // keystrokes; the helpers below read and write it through currentAmount and setCurrentAmount.
    val totalTransferAmount = remember { mutableStateOf("") }

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Each keystroke is filtered by onAmountChange; a rejected edit leaves the state
        // untouched, so the field keeps showing its previous text.
        TextField(value = currentAmount(totalTransferAmount), onValueChange = {
            onAmountChange(totalTransferAmount, it)
        }, modifier = Modifier
            .padding(vertical = 24.dp)
            .clip(RoundedCornerShape(100.dp))
            .fillMaxWidth()
            .background(color = Color.White),
            textStyle = TextStyle(
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            ),
            placeholder = {
                Text(
                    text = stringResource(StringResources.amount_calculation),
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
            },
            suffix = {
                if (currentAmount(totalTransferAmount).isNotEmpty()) {
                    // Shown only once some text is entered, using the same string resource as the
                    // placeholder, so the label moves from placeholder to suffix.
                    Text(
                        text = stringResource(StringResources.amount_calculation),
                        color = Color.Black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(Font2.proximanova_regular))
                    )
                }
            },
            colors = TextFieldDefaults.colors(
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true

        )


        Row(modifier = Modifier
            .height(intrinsicSize = IntrinsicSize.Min)
            .fillMaxWidth(),
            verticalAlignment = Alignment.Top) {

            // One equally weighted cell per value; the value the cell passes to its click is
            // forwarded as transferAmount, but both handlers ignore it.
            listOfTransferValues.forEach { value ->
                CalculatorCell(
                    modifier = Modifier.weight(1f),
                    intValue = value, transferCalculationType = transferCalculationType,
                    onClick = {
                        onListCellClick(
                            isFixed = isFixed,
                            transferCalculationType = transferCalculationType,
                            intValue = value,
                            transferAmountPeriod = amount,
                            totalTransferAmount = totalTransferAmount,
                            transferAmount = it
                        )
                    }
                )
            }
            //  add reset button
            if (!isReadOnly) {
                // The extra whole-amount cell appears only when the component is editable and in
                // INCREMENT mode; a tap replaces the text with the amount's toString form, so
                // 250.0 becomes "250.0".
                if (transferCalculationType == TransferCalculationType.INCREMENT) {
                    CalculatorCell(
                        modifier = Modifier.weight(1f),
                        isAll = true,
                        doubleValue = amount ?: 0.0,
                        transferCalculationType = transferCalculationType,
                        onClick = {
                            onResetCellClick(
                                isFixed = isFixed,
                                transferAmountPeriod = amount,
                                totalTransferAmount = totalTransferAmount,
                                transferAmount = it
                            )
                        }
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
        // Keyed on the current text, so the callback fires on first composition with 0.0 from the
        // empty string and again after each change; text that does not parse, such as ".", also
        // reports 0.0.
        LaunchedEffect(currentAmount(totalTransferAmount)) {
            onAddAmountClick(convertToDouble(currentAmount(totalTransferAmount)) ?: 0.0)
        }


    }


}

private fun onResetCellClick(
    isFixed: Boolean,
    transferAmountPeriod: Double?,
    totalTransferAmount: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") transferAmount: Double
) {
    // A fixed amount ignores this cell, just as onListCellClick ignores the value cells.
    if (isFixed) {
        return
    }

    setCurrentAmount(totalTransferAmount, transferAmountPeriod.toString())
}


private fun onAmountChange(
    totalTransferAmount: MutableState<String>,
    it: String
) {
    // Only digits, commas and dots pass, and the empty string matches, so the field can be cleared
    // completely.
    if (it.matches(Regex("^[0-9,\\.]*$"))) {
        // Commas and dots are counted together, so "1,5" is accepted while "1.5." or "1,000.5" is
        // rejected as a whole.
        val hasMoreThanOneComma = it.count { it == ',' } + it.count { it == '.' } > 1
        if (!hasMoreThanOneComma) {
            setCurrentAmount(totalTransferAmount, it)
        }
    }
}

private fun setCurrentAmount(
    totalTransferAmount: MutableState<String>,
    s: String
) {
    totalTransferAmount.value = s
}

private fun onListCellClick(
    isFixed: Boolean,
    transferCalculationType: TransferCalculationType,
    intValue: Int,
    transferAmountPeriod: Double?,
    totalTransferAmount: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") transferAmount: Double
) {
    // if not modifiable
    if (isFixed) {
        return
    }

    // INCREMENT adds the cell value to the typed text, while PERCENT ignores the typed text and
    // takes a share of the passed amount; for example, amount 200.0 with cell 25 gives "50".
    val newAmount = when (transferCalculationType) {
        TransferCalculationType.INCREMENT -> calculate(
            transferAmount = intValue,
            totalAmount = currentAmount(totalTransferAmount)
        )

        TransferCalculationType.PERCENT -> calculatePercent(transferAmountPeriod ?: 0.0, intValue)
    }
    setCurrentAmount(totalTransferAmount, newAmount)
}

private fun currentAmount(totalTransferAmount: MutableState<String>): String {
    return (totalTransferAmount.value)
}

/**
 * Parses totalAmount with either separator and adds transferAmount if it is nonzero, otherwise
 * transferAmountPeriod. For example, "12,5" plus 10 gives 22.5, printed as "22.5" and then turned
 * back into "22,5" because the input used a comma. Whole totals drop the fraction, so "5" plus 10
 * gives "15".
 */
private fun calculate(
    transferAmount: Int = 0,
    transferAmountPeriod: Double = 0.0,
    totalAmount: String
): String {
    val currentAmount = if (totalAmount.isNotEmpty())
        convertToDouble(totalAmount) ?: 0.0
    else
        0.0
    var total = currentAmount

    if (transferAmount != 0) {
        // Always add
        total += transferAmount
    } else if (transferAmountPeriod != 0.0) {
        // Always add
        total += transferAmountPeriod
    }

    // Convert to int if possible
    val result = if (total % 1 == 0.0) total.toInt().toString() else total.toString()

    return if (totalAmount.contains(','))
        result.replace('.', ',')
    else
        result
}

/**
 * A percent outside 0..100 leaves the balance unchanged, so 150 returns the full balance. Whole
 * results print without decimals, for example 50 percent of 10.0 gives "5", and other results are
 * passed to formatPayout.
 */
private fun calculatePercent(balance: Double = 0.0, percent: Int): String {
    var balanceCalculated = balance
    if (percent >= 0 && percent < 101) {
        balanceCalculated = balanceCalculated * percent / 100
    }

    return if (balanceCalculated % 1 == 0.0) {
        balanceCalculated.toInt().toString()
    } else {
        balanceCalculated.formatPayout()
    }
}

/**
 * Trims the input and swaps commas for dots before parsing, so " 3,75 " gives 3.75; empty or
 * malformed text gives null.
 */
fun convertToDouble(input: String): Double? {
    val normalizedInput = input.trim().replace(',', '.')
    return normalizedInput.toDoubleOrNull()
}

/**
 * The same label text and style as the field's suffix, provided as a reusable composable lambda.
 */
val amountCalculationLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(StringResources.amount_calculation),
        color = Color.Black,
        fontSize = 12.sp,
        fontWeight = FontWeight.W400,
        fontFamily = FontFamily(Font(Font2.proximanova_regular))
    )
}
