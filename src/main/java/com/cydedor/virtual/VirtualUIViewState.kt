/*
 * Immutable snapshot of the virtual screen's flags and strings; every field has a default, so
 * VirtualUIViewState() gives the starting state.
 */
package com.cydedor.virtual

data class VirtualUIViewState(
    val isLoading: Boolean = false,
    val closeScreen: Boolean = false,
    val drawerOpen: Boolean = false,
    val showSearch: Boolean = false,
    val showFilter: Boolean = false,
    val streamUrl: String? = null,
    val germaniaBgImage: String = "",
    val isUserLoggedIn: Boolean = false,
    val inspiredUrl: String = ""
)
