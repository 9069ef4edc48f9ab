@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.cydedor.commonui.ui.screens.account.registration

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

// Runs the sheet state's suspend action once when entering composition.
@Composable
internal fun RegistrationSheetSuspendTask(state:SheetState) {
    // The Unit key never changes, so recomposition or a new state argument does not restart this;
    // leaving composition cancels it.
    LaunchedEffect(Unit) {
        state.show()
    }
}
