/*
 * Draws a full-width row with a checkbox and a white 12 sp label taken from a string resource.
 * Tapping anywhere on the row passes the negated checked value to onValueChange. The caller owns
 * the checked state and must feed the new value back in. Otherwise the box stays as it was. An
 * optional onClick gives the label its own tap action.
 */
package com.cydedor.commonui.ui.screens.account.payment.views

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun PaymentCheckbox(
    modifier: Modifier = Modifier,
    @StringRes textRes: Int,
    checked: Boolean,
    onClick: (() -> Unit)? = null,
    onValueChange: (Boolean) -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .toggleable(
                value = checked,
                onValueChange = onValueChange,
                role = Role.Checkbox
            )
    ) {
        // With onCheckedChange set to null, the checkbox only displays the state. The row's
        // toggleable then handles input and accessibility as a single Checkbox-role element, so
        // there is no second tap target that could toggle separately.
        Checkbox(
            checked = checked,
            onCheckedChange = null,
            modifier = Modifier
        )

        // When onClick is given, the label gets its own clickable, so taps on the text run onClick
        // instead of toggling the row. When it is null, an empty Modifier is chained and label
        // taps toggle like the rest of the row.
        Text(
            modifier = Modifier
                .then(onClick?.let { Modifier.clickable { it() } } ?: Modifier)
                .padding(start = 8.dp),
            text = stringResource(id = textRes),
            style = TextStyle(
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        )
    }
}
