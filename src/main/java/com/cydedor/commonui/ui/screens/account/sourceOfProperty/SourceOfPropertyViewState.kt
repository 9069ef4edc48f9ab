/*
 * Screen state: market form options, an optional error string resource, and a success flag.
 */
package com.cydedor.commonui.ui.screens.account.sourceOfProperty

data class SourceOfPropertyViewState(
    val formInfo: SourceOfPropertyFormInfo = SourceOfPropertyFormInfo(),
    val errorResId: Int? = null,
    val showSuccess: Boolean = false,
)
