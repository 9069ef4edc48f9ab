package com.cydedor.casino.ui.home

import com.cydedor.data.repository.casino.data.CasinoProvider

/**
 * Opens the games of a provider: the provider's name as the title, the "provider" screen type and
 * its page as the providers page.
 */
class ProviderClick(
    private val playGame: (String, String, String) -> Unit,
    private val provider: CasinoProvider,
) : () -> Unit {
    override fun invoke() {
        playGame(provider.name.orEmpty(), "provider", provider.pageId.toString())
    }
}
