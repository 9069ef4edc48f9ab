/*
 * Draws the fast-play screen as a full-width column, aligned to the top start, holding one row
 * with the white text "Under construction". It collects the view model's state with
 * collectAsStateWithLifecycle, so collection pauses while the lifecycle is below started. It also
 * remembers a coroutine scope tied to the composition.
 */
package com.cydedor.greektombo.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydedor.greektombo.viewModel.GreekTomboViewModel

/**
 * Takes the view model, nav controller and snackbar host from its caller rather than creating
 * them, so their lifetimes belong to the caller.
 */
@Composable
fun GreekTomboFastScreen(
    greekTomboViewModel: GreekTomboViewModel,
    navController: NavController,
    snackbarHostState: SnackbarHostState
) {

    val state by greekTomboViewModel.greekTomboViewState.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()


    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                "Under construction",
                color = Color.White
            )
        }
    }

}
