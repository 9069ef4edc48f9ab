/*
 * Draws a full-screen demo panel that reads DemoExecuteState from a Hilt-provided view model and
 * sends switch and button events back to it. The state flow is collected as Compose state, so each
 * new value redraws the status, the tick count and the switch. Every action except navigation goes
 * through the view model, and navigation is left to the caller's onNavigateAway.
 */
package com.cydedor.commonui.ui.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun DemoExecuteScreen(
    model: DemoExecuteViewModel = hiltViewModel(),
    onNavigateAway: () -> Unit
) {
    val state = model.state.collectAsState().value
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = "Execute POC", style = MaterialTheme.typography.headlineSmall.copy(color = Color.Yellow))

        Text(text = "Status: ${state.status}", color = Color.Yellow)
        Text(text = "Ticks: ${state.ticks}", color = Color.Yellow)

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = "Using ${if (state.useNew) "new" else "old"} execute logic",
            color = Color.Yellow
        )
        // The switch only asks the view model to change useNew, and the switch moves on screen
        // only when the updated state comes back through the flow.
        Switch(
            checked = state.useNew,
            onCheckedChange = { model.setUseNew(it) }
        )

        // A weight of 1 takes all the leftover height in the column, which pushes the four buttons
        // to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        Button(onClick = { model.startJob() }) {
            Text("Start job")
        }

        Button(onClick = { model.startRepeatingJob() }) {
            Text("Repeat job")
        }

        Button(onClick = { model.cancelAll() }) {
            Text("Cancel all")
        }

        Button(onClick = onNavigateAway) {
            Text("Navigate away")
        }
    }
}
