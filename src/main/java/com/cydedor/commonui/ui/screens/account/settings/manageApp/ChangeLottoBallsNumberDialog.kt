/*
 * Shows a dialog that lets the user pick how many balls a lotto draw uses, offering only 5 or 10.
 * The dialog keeps no selection of its own: the caller passes the current value in as
 * selectedNumber, and a tap reports the new value through onNumberChange. The caller then has to
 * pass the updated value back in for the mark to move. SettingsBaseDialog gets isVisible and
 * onDismiss, so showing and closing the dialog also stay with the caller.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageApp

import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.settings.SettingsBaseDialog
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun ChangeLottoBallsNumberDialog(
    isVisible: Boolean,
    selectedNumber: Int,
    onDismiss: () -> Unit,
    onNumberChange: (Int) -> Unit,
) {
    // Remembered once per composition, so this one source is shared by both options' row modifiers
    // and their radio buttons instead of being recreated on each recomposition.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // These are the only values the dialog can report. A selectedNumber outside this list, for
    // example 7, leaves both options unmarked until the user taps one.
    val availableBallNum = listOf(5, 10)

    SettingsBaseDialog(isVisible, onDismiss = onDismiss) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Text(
                text = stringResource(StringResources.number_of_balls_in_lotto),
                modifier = Modifier
                    .fillMaxWidth(),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )

            Spacer(modifier = Modifier.height(32.dp))

            // The 60.dp start padding pushes the pair of options in from the title's left edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 60.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // One clickable row is built per entry, so the list order sets the on-screen
                // order: 5 on the left, then 10.
                availableBallNum.forEach { number ->
                    Row(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .indication(interactionSource, null)
                            .selectable(
                                selected = selectedNumber == number,
                                role = Role.RadioButton,
                                onClick = { onNumberChange(number) }
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val isSelected = selectedNumber == number
                        // onClick is null because the enclosing selectable row handles the tap, so
                        // the button only draws the selected state.
                        RadioButton(
                            selected = isSelected,
                            onClick = null,
                            colors = RadioButtonDefaults.colors(
                                selectedColor = MozzartAppTheme.colors.lotto.selectedBall,
                                unselectedColor = Color.White
                            ),
                            interactionSource = interactionSource
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            number.toString(),
                            color = MozzartAppTheme.colors.lotto.selectedBall
                        )
                    }
                }
            }
        }
    }
}
