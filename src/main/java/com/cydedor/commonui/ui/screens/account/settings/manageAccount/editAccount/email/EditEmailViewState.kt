/*
 * Immutable snapshot of the email-change form: typed inputs, progress flag, one-off messages and
 * per-field validation errors keyed by field name.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.email

import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.InputError

data class EditEmailViewState(
    val newEmail: String = "",
    val userPassword: String = "",
    val errorMessage: String? = null,
    val errorMessageRes: Int? = null,
    val successMessage: Int? = null,
    val inProgress: Boolean = false,
    val errors: Map<String, List<InputError>> = emptyMap()
)
