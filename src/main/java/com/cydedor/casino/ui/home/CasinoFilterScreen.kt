package com.cydedor.casino.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.casino.data.GameType
import com.cydedor.data.repository.casino.data.Provider

/**
 * Filter sheet of a games list: the game types and providers of the listed games, each with how
 * many games it has. Applying keeps the games that match the selection.
 */
@Composable
fun CasinoFilterScreen(
    initialGameTypeInput: String,
    initialScreenType: String,
    searchGameTypeInput: String,
    searchScreenType: String,
    providerSearchScreen: String?,
    gameTypes: List<GameType>,
    selectedGameTypes: List<GameType>,
    providers: List<Provider>,
    selectedProviders: List<Provider>,
    onCloseFilterScreen: () -> Unit,
    onApplyFilterClick: () -> Unit,
    loadProviders: () -> Unit,
    loadGameTypes: () -> Unit,
    onToggleAllSelectionsGameTypes: () -> Unit,
    onToggleAllSelectionsProviders: () -> Unit,
    rememberSearchParameters: (String, String) -> Unit,
    areAllGameTypesSelected: () -> Boolean,
    onToggleAllGameTypes: () -> Unit,
    onGameTypeToggled: (Int) -> Unit,
    areAllProvidersSelected: () -> Boolean,
    onToggleAllProviders: () -> Unit,
    onProviderToggled: (Int) -> Unit,
    isFilterActive: () -> Boolean,
    applyFilter: () -> Unit,
) {
    // The lists are built from the games of the opened page; the page is remembered so the filter
    // results screen knows what it filtered.
    LaunchedEffect(initialGameTypeInput, initialScreenType) {
        // Changing the initial inputs restarts the effect, and both lists are rebuilt for the new
        // page.
        loadGameTypes()
        loadProviders()
        // The parameters are written only when they differ from those already remembered.
        if (searchGameTypeInput != initialGameTypeInput || searchScreenType != initialScreenType) {
            rememberSearchParameters(initialGameTypeInput, initialScreenType)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The title is the provider name passed in, or empty when it is null.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = providerSearchScreen.orEmpty(),
                color = MozzartAppTheme.colors.darkBackgroundText,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f)
            )
            // The close mark only calls onCloseFilterScreen, so the selection is left as it is.
            Text(
                text = "✕",
                color = MozzartAppTheme.colors.darkBackgroundText,
                modifier = Modifier.clickable { onCloseFilterScreen() }.padding(8.dp)
            )
        }

        // With no game types, the whole section, including its "all" row, is left out.
        if (gameTypes.isNotEmpty()) {
            FilterCheckRow(
                label = stringResource(StringResources.all),
                checked = areAllGameTypesSelected(),
                onClick = onToggleAllGameTypes
            )
            // Toggles go by position, so gameTypes must be in the same order the callback uses. A
            // type's own string resource wins over its raw name, and its game count is added, as
            // in "Name (12)".
            gameTypes.forEachIndexed { index, type ->
                FilterCheckRow(
                    label = (type.nameResource?.let { stringResource(it) } ?: type.name.orEmpty()) + " (${type.gamesByType})",
                    checked = selectedGameTypes.contains(type),
                    onClick = { onGameTypeToggled(index) }
                )
            }
        }

        // The providers section follows the same rules: hidden when empty, toggled by position,
        // with each name followed by its game count.
        if (providers.isNotEmpty()) {
            FilterCheckRow(
                label = stringResource(StringResources.all),
                checked = areAllProvidersSelected(),
                onClick = onToggleAllProviders
            )
            providers.forEachIndexed { index, provider ->
                FilterCheckRow(
                    label = provider.name.orEmpty() + " (${provider.gamesByProvider})",
                    checked = selectedProviders.contains(provider),
                    onClick = { onProviderToggled(index) }
                )
            }
        }

        // Apply is both coloured and enabled only while a filter is active, so an empty filter
        // cannot be applied.
        Text(
            text = stringResource(StringResources.apply),
            color = if (isFilterActive()) MozzartAppTheme.colors.highlighted else MozzartAppTheme.colors.darkBackgroundText,
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = isFilterActive()) {
                    // The filter is applied first, so the results exist before onApplyFilterClick
                    // moves on.
                    applyFilter()
                    onApplyFilterClick()
                }
                .padding(12.dp)
        )
    }
}

/**
 * Each filter row is made up of a checkbox and its label.
 */
@Composable
private fun FilterCheckRow(label: String, checked: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The row and the checkbox both call onClick, and each tap reaches only one of them, so it
        // toggles once.
        Checkbox(checked = checked, onCheckedChange = { onClick() })
        Text(text = label, color = MozzartAppTheme.colors.darkBackgroundText)
    }
}
