/*
 * Draws one provider card in a lazy list. invoke forwards to renderItem, which takes the provider
 * at the item index and shows its big image at 320 dp wide.
 */
package com.cydedor.casino.ui.home

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cydedor.casino.ui.home.composables.CasinoProviderComposable
import com.cydedor.data.repository.casino.data.CasinoProvider

class ProviderItemRenderer(
    val providers: List<CasinoProvider>,
    val playGame: (String, String, String) -> Unit,
) {

    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        // The index must lie within providers, since it is used directly without wrapping.
        val provider = providers.get(index)
        // A missing big image becomes an empty string, and the click handler is built by
        // ProviderClick from playGame and this provider.
        CasinoProviderComposable(
            modifier = Modifier.width(320.dp),
            bigImage = provider.big_image ?: "",
            onclick = ProviderClick(playGame, provider)
        )
    }

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        renderItem(scope, index)
    }
}
