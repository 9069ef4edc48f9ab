/*
 * Shows a share-code input with an optional not-found message and opens details for a found code.
 * The caller owns all state: a non-null shareCode triggers openDetails and then clearFoundState,
 * while showTicketNotFound toggles the message.
 */
package com.cydedor.commonui.ui.sharecode.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun ShareCodeInputWidget(
    onClick: (code: String) -> Unit,
    resetFailure: () -> Unit,
    showTicketNotFound: Boolean,
    shareCode: String?,
    openDetails: (String, Boolean) -> Unit,
    clearFoundState: () -> Unit,
    isInputEnabled: Boolean
) {
    // Opens the details of a found share code, then clears the found state
    LaunchedEffect(shareCode) {
        // A null code does nothing, and the effect reruns only when shareCode changes, so one code
        // opens details once.
        if (shareCode != null) {
            openDetails.invoke(shareCode, true)
            // If the caller then resets shareCode to null, setting the same code again reruns the
            // effect.
            clearFoundState()
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ShareCodeInputField(onClick, resetFailure, isInputEnabled)

        // Shown below the input only while the flag is true.
        if (showTicketNotFound) {
            Text(
                text = stringResource(R.string.ticket_not_found),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
                color = MozzartAppTheme.colors.lowerStatus,
                fontSize = 13.sp,
                fontFamily = FontFamily(Font(R.font.proximanova_regular))
            )
        }
    }
}
