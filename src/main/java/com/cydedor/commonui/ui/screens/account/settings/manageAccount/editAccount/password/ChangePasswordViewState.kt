/*
 * Holds the immutable UI state for the change-password screen: the entered passwords, per-field
 * validation errors keyed by name, a busy flag and optional result message ids.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.password

import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.InputError

data class ChangePasswordViewState(
    val currentPassword: String? = "",
    val newPassword: String = "",
    val confirmPassword: String = "",
    val errors: Map<String, List<InputError>> = emptyMap(),
    val inProgress: Boolean = false,
    val errorMessage: Int? = null,
    val successMessage: Int? = null
)
