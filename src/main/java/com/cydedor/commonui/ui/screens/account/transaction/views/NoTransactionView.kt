/*
 * Shows an empty-state message when there are no transactions: a bold white headline with a
 * dimmer, centered explanation below it.
 */
package com.cydedor.commonui.ui.screens.account.transaction.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources

@Composable
fun NoTransactionView() {
    // Fills the available space but stacks from the top with a 100dp top inset, so the text sits
    // near the upper part rather than vertically centered.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, end = 16.dp, top = 100.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(StringResources.no_transactions),
            color = Color.White,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
            fontWeight = FontWeight.SemiBold
        )
        // A 4dp gap separates the headline from the secondary line.
        Spacer(modifier = Modifier.height(4.dp))
        // 60% alpha white and a smaller size mark this as secondary text; centered alignment keeps
        // wrapped lines balanced.
        Text(
            text = stringResource(StringResources.no_transactions_for_selected_day),
            color = Color.White.copy(0.6f),
            fontSize = 13.sp,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
            textAlign = TextAlign.Center
        )
    }
}
