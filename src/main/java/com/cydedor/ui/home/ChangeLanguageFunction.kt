/*
 * Adapts HomeViewModel.changeLanguage into a (String) -> Unit callback that forwards the language
 * id.
 */
package com.cydedor.ui.home

import com.cydedor.ui.home.viewModel.HomeViewModel

internal class ChangeLanguageFunction(
    private val viewModel: HomeViewModel
) : (String) -> Unit {
    
    override fun invoke(languageId: String) {
        viewModel.changeLanguage(languageId)
    }
}
